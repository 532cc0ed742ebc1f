/*
 * Lombok data holder carrying the key id and key secret.
 */
package cn.rallara.taskflow.open.dto;

import lombok.Data;

@Data
public class GenerateTokenRequest {
    private String keyId;

    private String keySecret;
}
