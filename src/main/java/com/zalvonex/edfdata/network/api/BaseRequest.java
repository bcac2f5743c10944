package com.zalvonex.edfdata.network.api;

import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase;
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository;

import java.util.Map;

import toothpick.ktp.KTP;

/**
 * Base of every request of the main stack.
 *
 * A request is known by its web-service code. Its address is read from the CMS web-service list
 * (code to address and name); when the list has no address for the code, the address is the base
 * URL of the backend's {@link IWsConfig} followed by the request's default path.
 *
 * @param <T> what the request gives (a Single, a Completable...)
 * @param <API> the Retrofit interface of the backend
 */
public abstract class BaseRequest<T, API> extends DynatraceRequestReporting {

    /**
     * The address and the name of a web service.
     */
    public static final class WsDetails {
        public final String url;
        public final String wsUrl;
        private final String wsName;

        public WsDetails(String url, String wsName) {
            this.url = url;
            this.wsUrl = url;
            this.wsName = wsName;
        }

        public String getUrl() {
            return url;
        }

        public String getWsName() {
            return wsName;
        }
    }

    private WsDetails wsDetails;

    /**
     * The Retrofit interface the request calls.
     */
    public abstract API getApi();

    /**
     * The configuration of the backend this request goes to.
     */
    public abstract IWsConfig getWsConfig();

    /**
     * Path of the web service below the backend's base URL, used when the CMS list has no
     * address for the request's code.
     */
    public abstract String getDefaultUrlPath();

    /**
     * The code of the web service in the CMS list; requests that have none keep the empty code.
     */
    public String getWebserviceCode() {
        return "";
    }

    /**
     * The name of the web service when the CMS list has none.
     */
    public String getDefaultWsName() {
        return getDefaultUrlPath();
    }

    /**
     * The address and name of the web service, worked out once per request.
     */
    public WsDetails getWsDetails() {
        if (wsDetails == null) {
            wsDetails = determineWsDetails();
        }
        return wsDetails;
    }

    /**
     * The address the request calls.
     */
    public String getWebServiceUrl() {
        return getWsDetails().url;
    }

    /**
     * Name under which the calls of this request are reported.
     */
    public String getDynatraceName() {
        return getWsDetails().getWsName();
    }

    /**
     * Repository of the CMS web-service list.
     */
    public UrlWsEdfRepository getUrlWsEdfRepository() {
        return KTP.INSTANCE.openRootScope().getInstance(UrlWsEdfRepository.class);
    }

    /**
     * Reads the code's address and name in the CMS list; the backend's base URL and the default
     * path and name stand in for what the list lacks.
     */
    public WsDetails determineWsDetails() {
        String code = getWebserviceCode();
        String baseUrl = getBaseUrl(code);
        if (isMockedWs(baseUrl)) {
            return new WsDetails(baseUrl + getDefaultUrlPath(), getDefaultWsName());
        }
        Map<String, String> urlAndName = GetUrlAndNameFromCodeUseCase.findUrlAndName(code);
        String url = urlAndName.get(GetUrlAndNameFromCodeUseCase.URL);
        String name = urlAndName.get(GetUrlAndNameFromCodeUseCase.NAME);
        return new WsDetails(
                url == null || url.isEmpty() ? baseUrl + getDefaultUrlPath() : url,
                name == null || name.isEmpty() ? getDefaultWsName() : name);
    }

    /**
     * Base URL for a web-service code: the mock server's when one stands in for the backend,
     * otherwise the backend's.
     */
    public String getBaseUrl(String wsCode) {
        IWsConfig config = getWsConfig();
        String mockUrl = config.getFallbackUrl();
        return mockUrl != null && !mockUrl.isEmpty() ? mockUrl : config.getBaseUrl();
    }

    /**
     * Whether a base URL is the mock server's standing in for the backend.
     */
    public boolean isMockedWs(String baseUrl) {
        String mockUrl = getWsConfig().getFallbackUrl();
        return mockUrl != null && !mockUrl.isEmpty() && baseUrl != null && baseUrl.startsWith(mockUrl);
    }

    /**
     * The call: what the request gives, built from its fields.
     */
    public T getRequest() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " defines no request");
    }

    /**
     * Runs the request.
     */
    public T execute() {
        return getRequest();
    }
}
