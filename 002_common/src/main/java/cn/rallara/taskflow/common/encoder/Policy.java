/*
 * Keys for EncoderFactory; only GSON and JACKSON get an encoder registered there.
 */
package cn.rallara.taskflow.common.encoder;

public enum Policy {
    GSON,
    FAST_JSON,
    JACKSON
}
