/*
 * Fixed web service config for the Akamai API, shared through INSTANCE.
 */
package com.zalvonex.edfdata.network.api.external.akamai;

import com.zalvonex.edfdata.network.api.IWsConfig;

public final class AkamaiWsConfig implements IWsConfig {
    public static final AkamaiWsConfig INSTANCE = new AkamaiWsConfig();

    /**
     * Returns null, so callers must handle a missing fallback URL.
     */
    @Override
    public final String getFallbackUrl() {
        return null;
    }

    @Override
    public final String getBaseUrl() {
        return "https://api.example/";
    }
}
