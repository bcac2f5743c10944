package com.zalvonex.edfdata.network.domain;

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException;
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase;

/**
 * This use case returns the String "Bearer ***" where *** is a token.
 *
 */
public final class GetAccessTokenHeaderValueUseCase {

    /**
     * Gets Bearer Header value.
     *
     * @return Bearer Header value.
     * @throws AccessTokenExpiredException if the access token is null therefore expired.
     */
    public String getBearerHeaderValue() throws AccessTokenExpiredException {
        // The token is read through the decrypt use case on every call; nothing is cached here.
        String accessToken = new GetAndDecryptStringUseCase().getAndDecryptString("ACCESS_TOKEN");
        // A null token is treated as expired. Without this check the header would read "Bearer
        // null".
        if (accessToken == null) {
            throw new AccessTokenExpiredException();
        }
        // For example, the token "abc" gives "Bearer abc".
        return String.format("Bearer %s", accessToken);
    }

    /**
     * Same as getBearerHeaderValue.
     */
    public String execute() throws AccessTokenExpiredException {
        return getBearerHeaderValue();
    }
}
