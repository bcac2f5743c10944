/*
 * Fetches the EJP document from a URL given by the configuration repository and hands the response
 * text to EJPParser. The outcome is reported through EJPCallback: onSuccess receives the parsed
 * EJPInfos. A request error, a null parse result and any exception while parsing all end in
 * onError, with a flag telling whether the network is unavailable at that moment.
 */
package com.zalvonex.edfetmoi.data.network.ejptempo.services;

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.data.network.EDFRequestStringListener;
import com.zalvonex.edfetmoi.data.network.edf.EDFRequest;
import com.zalvonex.edfetmoi.data.network.ejptempo.model.EJPInfos;
import com.zalvonex.edfetmoi.data.network.ejptempo.parsers.EJPParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.util.Objects;

import timber.log.Timber;

public class EJPService {

    public static void fetchEjpInfos(final EJPCallback ejpCallback) {
        // Objects.requireNonNull throws a NullPointerException here, before any request starts, if
        // the configured URL is null.
        EDFRequest.getUrl(Objects.requireNonNull(ToothpickUtils.getConfigurationRepository().getRemoteUrl(new UrlQuery.EjpUrl("https://portal.example")).getUrl()), "EJP", new EDFRequestStringListener() {
            @Override
            public void onError() {
                // The flag is computed after the failure, so it reflects connectivity when the
                // error is reported.
                boolean noNetwork = !new IsNetworkAvailableUseCase().execute();
                ejpCallback.onError(noNetwork);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    EJPInfos infos = EJPParser.parse(response);
                    // Null means the response had no Effacement element, and it is reported like a
                    // failed request.
                    if (infos == null) {
                        boolean noNetwork = !new IsNetworkAvailableUseCase().execute();
                        ejpCallback.onError(noNetwork);
                    } else {
                        ejpCallback.onSuccess(infos);
                    }
                } catch (Exception e) {
                    boolean noNetwork = !new IsNetworkAvailableUseCase().execute();
                    ejpCallback.onError(noNetwork);
                    Timber.d(e);
                }
            }
        }, null);
    }

    public interface EJPCallback {
        void onSuccess(EJPInfos ejpInfos);

        void onError(boolean noNetwork);
    }
}
