/*
 * Singleton JsonEncoder backed by one shared ObjectMapper. The static block sets the mapper to
 * write beans with no properties and to skip unknown JSON fields. Generic decodes pass a
 * TypeReference whose getType is overridden to return the Type built at runtime. @SneakyThrows
 * lets Jackson's checked exceptions escape without being declared.
 */
package cn.rallara.taskflow.common.encoder;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.inject.util.Types;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JacksonEncoder implements JsonEncoder {
    private static final Logger log = LoggerFactory.getLogger(JacksonEncoder.class);
    private static ObjectMapper mapper = new ObjectMapper();

    static {
        // Without these two settings, encoding an object with no properties or decoding JSON with
        // extra fields would throw.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static final JacksonEncoder INSTANCE = new JacksonEncoder();

    public static JacksonEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    @SneakyThrows
    public String encode(Object obj) {
        return mapper.writeValueAsString(obj);
    }

    @Override
    @SneakyThrows
    public <T> T decode(String json, Type type) {
        // The TypeReference's own generic argument is not used; the overridden getType supplies
        // the real target, for example a ParameterizedType for a List of some class.
        return mapper.readerFor(new TypeReference<T>() {
            @Override
            public Type getType() {
                return type;
            }
        }).readValue(json);
    }

    @Override
    @SneakyThrows
    public <T> T decode(String json, Class<T> type) {
        return mapper.readValue(json, type);
    }

    @Override
    @SneakyThrows
    public <T> List<T> decodeList(String json, Type elementType) {
        // The erased T inside TypeReference of List cannot tell Jackson the element class, so
        // Types.listOf builds the full type at runtime.
        return mapper.readerFor(new TypeReference<List<T>>() {
            @Override
            public Type getType() {
                return Types.listOf(elementType);
            }
        }).readValue(json);
    }

    @Override
    @SneakyThrows
    public <T> Map<String, T> decodeMap(String json, Class<T> elementType) {
        return mapper.readerFor(new TypeReference<Map<String, T>>() {
            @Override
            public Type getType() {
                return Types.mapOf(String.class, elementType);
            }
        }).readValue(json);
    }
}
