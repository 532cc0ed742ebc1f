package cn.rallara.taskflow.common.encoder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public interface JsonEncoder {

    /**
     * 对象转json的方法
     *
     * @param obj
     * @return
     */
    String encode(Object obj);

    /**
     * json转多参数 对象
     *
     * @param json
     * @param type
     * @param <T>
     * @return
     */
    <T> T decode(String json, Type type);

    /**
     * json转对象
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     */
    <T> T decode(String json, Class<T> clazz);

    <T> List<T> decodeList(String json, Type elementType);

    <T> Map<String, T> decodeMap(String json, Class<T> elementType);
}
