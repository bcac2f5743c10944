/*
 * Base for AROM services requests that resolves each request's URL and name. determineWsDetails
 * looks the webservice code up in a URL and name map, falling back to base URL plus default path
 * and to the default name when an entry is null or empty. The API comes from the root-scope
 * AromServicesAppApiFactory and the config from the root-scope IWsConfig named AROM_SERVICES.
 */
package com.zalvonex.edfdata.network.api.arom;

import com.zalvonex.edfdata.network.api.BaseRequest;
import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase;

import java.util.HashMap;

import toothpick.ktp.KTP;

import unnamed.CommonHelpers;
import unnamed.MiscHelpers;

public abstract class BaseAppAromServicesRequest<T> extends BaseAromRequest<T, IAromAppApi> {

    public static final String COUNTRY_CODE = "FRA";
    public static final String ID_DEMANDEUR = "REQUESTER_ID_PLACEHOLDER";
    public static final Companion Companion = new Companion();

    @Override
    public IWsConfig getWsConfig() {
        return (IWsConfig) MiscHelpers.getNamedRootScopeInstance(KTP.INSTANCE, IWsConfig.class, "AROM_SERVICES",
                "getInstance(...)");
    }

    @Override
    public BaseRequest.WsDetails determineWsDetails() {
        new GetUrlAndNameFromCodeUseCase();
        HashMap map = GetUrlAndNameFromCodeUseCase.findUrlAndName(getWebserviceCode());

        String wsUrl = (String) map.get("url");
        if (wsUrl == null || wsUrl.length() == 0) {
            wsUrl = MiscHelpers.concatStrings(getBaseUrl(), getDefaultUrlPath());
        }

        String wsName = (String) map.get("name");
        if (wsName == null || wsName.length() == 0) {
            wsName = getDefaultWsName();
        }


        // The mocked check runs after the lookup and overrides it, joining base URL, "/" and
        // default path and naming the request by the path; e.g. base "b" and path "p" give URL
        // "b/p" named "p".
        if (isMockedWs(getBaseUrl())) {
            wsUrl = CommonHelpers.INSTANCE.concat3(getBaseUrl(), "/", getDefaultUrlPath());
            return new BaseRequest.WsDetails(wsUrl, getDefaultUrlPath());
        } else {
            return new BaseRequest.WsDetails(wsUrl, wsName);
        }
    }

    @Override
    public IAromAppApi getApi() {
        AromServicesAppApiFactory factory = (AromServicesAppApiFactory) MiscHelpers.getRootScopeInstance(KTP.INSTANCE,
                AromServicesAppApiFactory.class, "getInstance(...)");

        return (IAromAppApi) factory.api.getValue();
    }

    public static final class Companion {
    }
}
