/*
 * Schedule execution states keyed by int codes zero to five; forNumber maps a code back to its
 * constant.
 */
package cn.rallara.taskflow.common.enums;

public enum WorkflowScheduleExecutionState implements EnumType {
    NONE(0),PENDING(1), RUNNING(2), FAILED(3), EXECUTED(4), DELETED(5);
    private int value;

    WorkflowScheduleExecutionState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Unknown codes throw IllegalArgumentException, e.g. forNumber(9) fails with Invalid
     * state:'9'.
     */
    public static WorkflowScheduleExecutionState forNumber(int value) {
        for (WorkflowScheduleExecutionState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        throw new IllegalArgumentException(String.format("Invalid state:'%s'", value));
    }
}
