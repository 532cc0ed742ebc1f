/*
 * Recognises expressions such as ${n1.input.x} or ${n1.x} with one anchored regex and classifies
 * them. Every check first rejects null or non-String values, then requires a full match before it
 * looks at substrings or parses through ExpressionAnalyzer.
 */
package cn.rallara.taskflow.common.expr;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionValidator {
    static final String WORKFLOW="workflow";
    static final String INPUT = ".input.";
    static final String OUTPUT = ".output.";
    /**
     * Group 1 is a name of letters, digits, underscores or hyphens; group 2 is the optional .input
     * or .output; group 3 is one or more dot segments, each starting with a letter or underscore,
     * e.g. ${n1.output.res.code}.
     */
    static final String pattern = "^\\$\\{([a-z0-9A-Z_-]+)(\\.(?:input|output))?((\\.[a-zA-Z_][a-zA-Z0-9_]*)+)\\}$";
    //三层表达式 ${taskRef/workflow.node/taskName.type.argeType} type:input,output argeType[]
    static final Pattern EXPRESSION = Pattern.compile(pattern);


    public static boolean isValidExpression(Object expression) {
        if (expression == null || !(expression instanceof String)) {
            return false;
        }
        Matcher m = EXPRESSION.matcher((String) expression);
        // matches requires the whole string to fit, so any text around ${...} fails.
        return m.matches();
    }

    public static void assertExpression(String expression) {
        if (!isValidExpression(expression)) throw new IllegalArgumentException("Invalid expression: " + expression);
    }

    public static boolean isInputExpression(Object expression) {
        if (expression == null || !(expression instanceof String)) {
            return false;
        }
        String expr = (String) expression;
        if (!isValidExpression(expr)) {
            return false;
        }
        // Decided by substring, not by group 2, so ${n1.input.x} returns true.
        return expr.contains(INPUT);

    }

    public static boolean isVariableInputExpression(Object expression) {
        if (expression == null || !(expression instanceof String)) {
            return false;
        }
        if (!isInputExpression(expression)) {
            return false;
        }
        String expr = (String) expression;
        AnalysisResult result = ExpressionAnalyzer.analyze(expr);
        // ${n1.input.x} returns true, while ${workflow.input.x} returns false.
        return !result.isFromWorkflow();
    }

    public static boolean isOutputExpression(Object expression) {
        if (expression == null || !(expression instanceof String)) {
            return false;
        }
        String exp = (String) expression;
        if (!isValidExpression(exp)) {
            return false;
        }
        // As with input, a full match containing .output. anywhere returns true.
        return exp.contains(OUTPUT);
    }
}
