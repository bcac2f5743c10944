/*
 * Base for AEM site requests: the config is the root-scope IWsConfig named "AEM", the base URL is
 * resolved from the subclass's webservice code, and the service URL is read from the computed
 * WsDetails.
 */
package com.zalvonex.edfdata.network.api.aemsitecp;

import com.zalvonex.edfdata.network.api.BaseRequest;
import com.zalvonex.edfdata.network.api.IWsConfig;

import toothpick.ktp.KTP;

import unnamed.MiscHelpers;

public abstract class BaseAemSiteCpRequest<T, API> extends BaseRequest<T, API> {

    @Override
    public final IWsConfig getWsConfig() {
        return (IWsConfig) MiscHelpers.getNamedRootScopeInstance(KTP.INSTANCE, IWsConfig.class, "AEM",
                "getInstance(...)");
    }

    public abstract String getDefaultWsName();

    public abstract String getWebserviceCode();

    public String getBaseUrl() {
        return getBaseUrl(getWebserviceCode());
    }

    public String getWebServiceUrl() {
        return getWsDetails().wsUrl;
    }

}
