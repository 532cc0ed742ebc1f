/*
 * Splits an expression that fully matches ExpressionValidator's pattern into an AnalysisResult,
 * throwing IllegalArgumentException otherwise.
 */
package cn.rallara.taskflow.common.expr;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.regex.Matcher;

public class ExpressionAnalyzer {

    public static AnalysisResult analyze(String expression) {
        Matcher matcher = ExpressionValidator.EXPRESSION.matcher(expression);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid expr: " + expression);
        }
        String mainName = matcher.group(1);
        // Group 2 keeps its leading dot (.input), so substring(1) drops it; when absent, type
        // stays null.
        String type = matcher.group(2) == null ? null : matcher.group(2).substring(1);
        // Group 3 is required and starts with a dot, so .res.code becomes res.code and then [res,
        // code].
        String nodeStrs = matcher.group(3).substring(1);
        List<String> variableNodes = Lists.newArrayList(nodeStrs.split("\\."));
        return new AnalysisResult(mainName, type, variableNodes);
    }


}
