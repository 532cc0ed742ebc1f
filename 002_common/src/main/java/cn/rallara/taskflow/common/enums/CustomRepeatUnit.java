/*
 * Five units for a custom repeat interval; matches compares a unit string with a constant,
 * ignoring case, and throws for unknown names.
 */
package cn.rallara.taskflow.common.enums;

public enum CustomRepeatUnit {
    HOUR, DAY, WEEK, MONTH, YEAR;

    public boolean matches(String unit) {
        if (!unit.toLowerCase().matches("(?i)hour|day|week|month|year")) {
            throw new IllegalArgumentException("Invalid custom repeat unit");
        }
        return name().equalsIgnoreCase(unit);
    }
}
