/*
 * Contract for enums keyed by an int code; forCode returns the first constant in values whose
 * getValue equals code.
 */
package cn.rallara.taskflow.common.enums;

public interface EnumType {

    int getValue();

    static <T extends EnumType> T forCode(T[] values, int code) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("非法参数`values`不能为空");
        }
        for (T type : values) {
            if (type.getValue() == code) {
                return type;
            }
        }

        // values is non-empty by this point, so element zero safely names the enum class in the
        // error message.
        String enumType = values[0].getClass().getName();
        throw new IllegalArgumentException("不支持的类型" + enumType + "->`" + code + "`");
    }

}
