package com.zalvonex.edfdata.network.api;

import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase;

/**
 * Where one backend is: the base URL its requests fall back on when the CMS web-service list has
 * no address for their code.
 */
public interface IWsConfig {

    /**
     * Base URL of the backend, without trailing slash.
     */
    String getBaseUrl();

    /**
     * Base URL of a mock server standing in for this backend, or null when there is none.
     */
    String getFallbackUrl();

    /**
     * The User-Agent that calls to this backend send.
     */
    default String getUserAgent() {
        return new GetUserAgentUseCase().invoke();
    }

    /**
     * The app's name as this backend sees it: its User-Agent.
     */
    default String getAppName() {
        return getUserAgent();
    }
}
