/*
 * Converts java.util.Date to and from a bare JSON number of epoch milliseconds for Gson, so
 * serialize and deserialize are inverses at millisecond precision, for example new
 * Date(1700000000123L) is written as 1700000000123.
 */
package cn.rallara.taskflow.common.encoder;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Date 与毫秒时间戳互转, 与 Jackson 默认的日期格式一致
 */
public class DateSerializer implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsLong accepts a numeric element, or a string of digits that it parses; any other
        // string throws NumberFormatException.
        return new Date(json.getAsLong());
    }
}
