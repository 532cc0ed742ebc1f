/*
 * Contract for turning a token-generation request into a token response, and for fetching an
 * Application without arguments.
 */
package cn.rallara.taskflow.open.api;

import cn.rallara.taskflow.open.dto.Application;
import cn.rallara.taskflow.open.dto.GenerateTokenRequest;
import cn.rallara.taskflow.open.dto.TokenResponse;

public interface ITokenService {
    TokenResponse getToken(GenerateTokenRequest request);

    Application getApplication();
}
