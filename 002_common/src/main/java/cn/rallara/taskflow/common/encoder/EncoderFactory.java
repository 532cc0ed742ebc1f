/*
 * Static registry from Policy to JsonEncoder, with a global current policy defaulting to GSON. The
 * static block registers the Gson and Jackson singletons. A lookup for a policy with no encoder
 * throws NullPointerException.
 */
package cn.rallara.taskflow.common.encoder;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class EncoderFactory {

    private static Policy policy = Policy.GSON;
    private static Map<Policy, JsonEncoder> policyJsonEncoderMap = new ConcurrentHashMap<>();

    static {
        register(Policy.GSON, GsonEncoder.getInstance());
        register(Policy.JACKSON, JacksonEncoder.getInstance());
    }

    public static void setPolicy(Policy policy) {
        EncoderFactory.policy = policy;
    }

    public static void register(Policy policy, JsonEncoder jsonEncoder) {
        // putIfAbsent keeps the first encoder registered for a policy, so a later call cannot
        // replace the built-in ones.
        policyJsonEncoderMap.putIfAbsent(policy, jsonEncoder);
    }

    public static JsonEncoder getJsonEncoder() {
        return Objects.requireNonNull(policyJsonEncoderMap.get(policy));
    }

    public static JsonEncoder getJsonEncoder(Policy policy) {
        return Objects.requireNonNull(policyJsonEncoderMap.get(policy), "policy not support");
    }
}
