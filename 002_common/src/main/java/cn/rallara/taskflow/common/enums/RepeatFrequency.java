/*
 * Repeat frequencies; isSimple returns true for every constant except CUSTOM and MONTHLY_RELATIVE,
 * whose bodies override it to false.
 */
package cn.rallara.taskflow.common.enums;

public enum RepeatFrequency {
    NO_REPEAT, HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY, WEEKDAYS, CUSTOM {
        @Override public boolean isSimple() {
            return false;
        }
    }, MONTHLY_RELATIVE {
        @Override public boolean isSimple() {
            return false;
        }
    };

    public boolean isSimple() {
        return true;
    }
}
