/*
 * Singleton JsonEncoder backed by one shared Gson that serializes Date through DateSerializer. The
 * Class-based decode, decodeList and decodeMap log the input and type on failure and rethrow the
 * same exception. The Type-based decode does no logging.
 */
package cn.rallara.taskflow.common.encoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.inject.util.Types;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GsonEncoder implements JsonEncoder {
    private static final Logger log = LoggerFactory.getLogger(GsonEncoder.class);
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateSerializer())
            .create();
    private static GsonEncoder INSTANCE = new GsonEncoder();

    private GsonEncoder(){}
    public static GsonEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    public String encode(Object obj) {
        return gson.toJson(obj);
    }

    @Override
    public <T> T decode(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @Override
    public <T> T decode(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace; the original exception
            // then propagates unchanged.
            log.error("decode ERROR, json:`{}` ,type:`{}` ,error:`{}`", json, type.getName(), e.getMessage());
            throw e;
        }
    }

    @Override
    public <T> List<T> decodeList(String json, Type elementType) {
        try {
            // Types.listOf builds the parameterized List of elementType so Gson creates elements
            // of that type rather than generic maps.
            return gson.fromJson(json, Types.listOf(elementType));
        } catch (Exception e) {
            log.error("decodeList ERROR json:`{}`,elementType:`{}`", json, elementType.getTypeName());
            throw e;
        }
    }

    @Override
    public <T> Map<String, T> decodeMap(String json, Class<T> elementType) {
        try {
            // Keys are always String; only the values are decoded as elementType.
            return gson.fromJson(json, Types.mapOf(String.class, elementType));
        } catch (Exception e) {
            log.error("decodeMap ERROR json:`{}`,elementType:`{}`", json, elementType.getTypeName());
            throw e;
        }
    }

}
