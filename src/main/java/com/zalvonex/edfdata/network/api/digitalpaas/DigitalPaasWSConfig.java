/*
 * Holds a fixed DigitalPaas endpoint config, shared through INSTANCE. getBaseUrl returns a
 * constant address and getFallbackUrl returns null, so callers must handle the case where there is
 * no fallback.
 */
package com.zalvonex.edfdata.network.api.digitalpaas;

import com.zalvonex.edfdata.network.api.IWsConfig;

public final class DigitalPaasWSConfig implements IWsConfig {
    public static final DigitalPaasWSConfig INSTANCE = new DigitalPaasWSConfig();

    @Override
    public final String getBaseUrl() {
        return "https://paas.vendor.example/f3/commerce/b2c";
    }

    @Override
    public final String getFallbackUrl() {
        return null;
    }
}
