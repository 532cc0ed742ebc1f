/*
 * Holds the parts of a parsed ${...} expression: the leading name, the optional input/output type
 * and the dotted path segments. Lombok supplies accessors, equality and the all-args constructor,
 * and the helpers classify the source and rejoin the path.
 */
package cn.rallara.taskflow.common.expr;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class AnalysisResult {
    /**
     * workflow 或 node id
     */
    private String mainName;
    /**
     * 类型 input/output
     */
    private String type;
    private List<String> variableNodes;

    /**
     * 用.作为分隔符 获取完整的 变量路径
     *
     * @return
     */
    public String getFullVarPath() {
        // For segments [res, code] this gives res.code.
        return String.join(".", variableNodes);
    }

    public String getFullVarPath(char separator) {
        return String.join(String.valueOf(separator), variableNodes);
    }

    /**
     * 输入变量
     *
     * @return
     */
    public boolean isInput() {
        // A null type, from an expression with no .input or .output part, makes both isInput and
        // isOutput false.
        return "input".equals(this.type);
    }

    /**
     * 输出变量
     *
     * @return
     */
    public boolean isOutput() {
        return "output".equals(this.type);
    }


    public boolean isFromWorkflow() {
        // Throws NullPointerException if mainName is null; any name other than workflow counts as
        // a node id.
        return this.mainName.equals("workflow");
    }

    public boolean isFromNodeId() {
        return !isFromWorkflow();
    }
}
