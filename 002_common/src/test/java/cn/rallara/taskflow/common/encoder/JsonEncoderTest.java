/*
 * Checks that the Gson and Jackson JsonEncoder implementations are interchangeable. Both must
 * write the same JSON for a bean holding a date, a list and a map, read it back through every
 * decode form, and throw on malformed input. EncoderFactory must hand out the singleton for the
 * current policy and reject FAST_JSON.
 */
package cn.rallara.taskflow.common.encoder;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class JsonEncoderTest {

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Sample {
        private String name;
        private Date time;
        private List<String> tags;
        private Map<String, String> attrs;
    }

    /**
     * The 123 ms tail means the date only compares equal after decoding if it is written as a full
     * millisecond number, as the next test requires.
     */
    private static final Sample SAMPLE = new Sample("任务", new Date(1700000000123L),
            Arrays.asList("a", "b"), Collections.singletonMap("k", "v"));

    @AfterEach
    void resetPolicy() {
        // The policy is global static state, so without this reset a test that switches to JACKSON
        // would change the default for the tests after it.
        EncoderFactory.setPolicy(Policy.GSON);
    }

    @Test
    void gsonAndJacksonWriteTheSameJsonAndReadItBack() {
        String json = EncoderFactory.getJsonEncoder(Policy.GSON).encode(SAMPLE);
        // Gson's output is the reference: dates must come out as epoch milliseconds, not formatted
        // strings, and Jackson must match it character for character.
        assertTrue(json.contains("\"time\":1700000000123"), json);
        for (Policy policy : new Policy[]{Policy.GSON, Policy.JACKSON}) {
            JsonEncoder encoder = EncoderFactory.getJsonEncoder(policy);
            assertEquals(json, encoder.encode(SAMPLE));
            assertEquals(SAMPLE, encoder.decode(json, Sample.class));
            // The Type overload is checked apart from the Class overload, since each is a separate
            // decode entry point.
            assertEquals(SAMPLE, encoder.decode(json, (Type) Sample.class));
            List<Sample> list = encoder.decodeList("[" + json + "]", Sample.class);
            assertEquals(Collections.singletonList(SAMPLE), list);
            Map<String, Sample> map = encoder.decodeMap("{\"s\":" + json + "}", Sample.class);
            assertEquals(Collections.singletonMap("s", SAMPLE), map);
        }
    }

    @Test
    void factoryFollowsPolicyAndRefusesUnsupportedOne() {
        assertSame(GsonEncoder.getInstance(), EncoderFactory.getJsonEncoder());
        EncoderFactory.setPolicy(Policy.JACKSON);
        assertSame(JacksonEncoder.getInstance(), EncoderFactory.getJsonEncoder());
        // An unsupported policy surfaces as a NullPointerException with the message "policy not
        // support", so callers catching another exception type would not see it.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> EncoderFactory.getJsonEncoder(Policy.FAST_JSON));
        assertEquals("policy not support", e.getMessage());
    }

    @Test
    void malformedJsonThrows() {
        for (Policy policy : new Policy[]{Policy.GSON, Policy.JACKSON}) {
            JsonEncoder encoder = EncoderFactory.getJsonEncoder(policy);
            assertThrows(Exception.class, () -> encoder.decode("{\"name\":", Sample.class));
            // A JSON object where a list is expected must fail as well; only Exception is
            // asserted, so the thrown type may differ between the two libraries.
            assertThrows(Exception.class, () -> encoder.decodeList("{\"name\":\"x\"}", Sample.class));
        }
    }
}
