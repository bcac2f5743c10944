/*
 * Base for Akamai requests: it pins the web service config to the AKAMAI binding and leaves
 * subclasses to name their default service and web service code.
 */
package com.zalvonex.edfdata.network.api.external.akamai;

import com.zalvonex.edfdata.network.api.BaseRequest;
import com.zalvonex.edfdata.network.api.IWsConfig;

import toothpick.ktp.KTP;

import unnamed.MiscHelpers;

public abstract class BaseAkamaiRequest<T, API> extends BaseRequest<T, API> {

    @Override
    public final IWsConfig getWsConfig() {
        return (IWsConfig) MiscHelpers.getNamedRootScopeInstance(KTP.INSTANCE, IWsConfig.class, "AKAMAI", "getInstance(...)");
    }

    public String getWebServiceUrl() {
        return getWsDetails().url;
    }

    public abstract String getDefaultWsName();

    /**
     * Delegates to the inherited overload, keyed by the subclass's web service code.
     */
    public String getBaseUrl() {
        return getBaseUrl(getWebserviceCode());
    }

    public abstract String getWebserviceCode();
}
