/*
 * Trigger kinds, each with an integer code returned by getValue; the is-methods each test identity
 * with one constant.
 */
package cn.rallara.taskflow.common.enums;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum TriggerType implements EnumType {
    SCHEDULE(1), CRON(2), WEBHOOK(3);


    final int value;


    @Override
    public int getValue() {
        return value;
    }

    public boolean isCron() {
        return this == CRON;
    }

    /**
     * Only SCHEDULE counts as a timer task, so CRON returns false here.
     */
    public boolean isTimerTask() {
        return this == SCHEDULE;

    }

    public boolean isWebhook(){
        return this == WEBHOOK;
    }

}
