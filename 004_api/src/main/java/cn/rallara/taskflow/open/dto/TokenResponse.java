/*
 * Holds an access token with its expire value; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package cn.rallara.taskflow.open.dto;

import lombok.Data;

@Data
public class TokenResponse {
    private String accessToken;

    private Long expire;
}
