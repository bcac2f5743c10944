/*
 * Singleton config giving one constant base URL and returning null for the fallback URL, so no
 * fallback is set.
 */
package com.zalvonex.edfdata.network.api.arom;

import com.zalvonex.edfdata.network.api.IWsConfig;

public final class AromServicesWSConfig implements IWsConfig {
    public static final AromServicesWSConfig INSTANCE = new AromServicesWSConfig();

    @Override
    public final String getBaseUrl() {
        return "https://backend.example/";
    }

    @Override
    public final String getFallbackUrl() {
        return null;
    }
}
