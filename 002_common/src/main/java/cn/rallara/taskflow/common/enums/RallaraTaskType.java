/*
 * Enumerates workflow task kinds, each with an int code, a display label and a controlNode flag,
 * and groups them through identity-based predicates. Lookup by code returns an Optional rather
 * than throwing.
 */
package cn.rallara.taskflow.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Optional;

@Getter
@AllArgsConstructor
public enum RallaraTaskType implements EnumType {
    START(1, "开始", true),
    END(2, "结束", true),
    SWITCH(3, "SWITCH", true),
    SWITCH_END(4, "SWITCH-END", true),

    DO_WHILE(5, "DO WHILE", true),
    DO_WHILE_END(6, "DO-WHILE-END", true),

    FOR_EACH(7, "FOR", true),
    FOR_EACH_END(8, "FOR-END", true),

    FORK_FOR_EACH(9, "FORK-FOR", true),
    FORK_FOR_EACH_END(10, "FORK-FOR-END", true),

    FORK_JOIN(11, "STATIC-FORK", true),
    JOIN(12, "JOIN", true),

    FORK_JOIN_DYNAMIC(13, "DYNAMIC-FORK", true),

    SET_VARIABLE(14, "设置变量", false),
    JSON_JQ_TRANSFORM(15, "JSON转换", false),
    WAIT(16, "审批", false),
    EVENT(17, "事件", false),
    DYNAMIC(18, "动态任务", true),
    HTTP(19, "HTTP", false),
    TERMINATE(20, "终止", true),

    SUB_WORKFLOW(21, "子工作流", true),
    SIMPLE(22, "业务节点", false),
    JAVASCRIPT(23, "JS脚本", false),


    ;
    private final int value;
    private final String reason;
    /**
     * False only for SET_VARIABLE, JSON_JQ_TRANSFORM, WAIT, EVENT, HTTP, SIMPLE and JAVASCRIPT;
     * every other constant passes true.
     */
    private final boolean controlNode;


    public boolean isSimple() {
        return this == SIMPLE;
    }

    public boolean isStart() {
        return this == START;
    }

    public boolean isEnd() {
        return this == END;
    }

    /**
     * Includes END but not DO_WHILE_END, so its set differs from isClosingEndType, which has
     * DO_WHILE_END and no END.
     */
    public boolean isClosingNode() {
        return isMatchesType(SWITCH_END, JOIN, FOR_EACH_END, FORK_FOR_EACH_END, END);
    }

    public boolean isMatchesType(RallaraTaskType... types) {
        for (RallaraTaskType type : types) {
            if(this==type){
                return true;
            }
        }
         return  false;
    }

    /**
     * Overloads the generated valueOf(String); an unmatched code such as 99 yields
     * Optional.empty() instead of an exception.
     */
    public static Optional<RallaraTaskType> valueOf(int code) {
        for (RallaraTaskType taskType : RallaraTaskType.values()) {
            if (taskType.getValue() == code) {
                return Optional.of(taskType);
            }
        }
        return Optional.empty();
    }
    public boolean isClosingEndType(){
        return this == FOR_EACH_END || this == FORK_FOR_EACH_END || this == SWITCH_END ||
            this == DO_WHILE_END || this == JOIN ;
    }
    /**
     * FORK_JOIN_DYNAMIC is absent, so this returns false for it while FORK_JOIN returns true.
     */
    public boolean isClosingStartType(){
        return this == FOR_EACH || this == FORK_FOR_EACH  ||
            this == SWITCH || this == DO_WHILE|| this == FORK_JOIN ;
    }
}
