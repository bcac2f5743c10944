/*
 * Base class for DigitalPaas requests. It fixes the web-service config to the root scope's
 * "DIGITALPAAS" binding and leaves subclasses to supply their webservice code and default name.
 */
package com.zalvonex.edfdata.network.api.digitalpaas;

import com.zalvonex.edfdata.network.api.BaseRequest;
import com.zalvonex.edfdata.network.api.IWsConfig;

import toothpick.Scope;
import toothpick.ktp.KTP;

public abstract class BaseDigitalPaasRequest<T, API> extends BaseRequest<T, API> {

    public String getWebServiceUrl() {
        return getWsDetails().url;
    }

    @Override
    public final IWsConfig getWsConfig() {
        // The method is final, so subclasses cannot override this lookup, and an IWsConfig must be
        // bound as "DIGITALPAAS" in the root scope.
        Scope scope = KTP.INSTANCE.openRootScope();
        IWsConfig wsConfig = (IWsConfig) scope.getInstance(IWsConfig.class, "DIGITALPAAS");

        return wsConfig;
    }

    public String getBaseUrl() {
        return getBaseUrl(getWebserviceCode());
    }

    public abstract String getWebserviceCode();

    public abstract String getDefaultWsName();

}
