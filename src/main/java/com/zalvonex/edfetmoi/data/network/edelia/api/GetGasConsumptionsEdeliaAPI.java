package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.data.model.edelia.GasConsumptions;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.GetGasConsumptionsEdeliaCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.GetGasConsumptionsEdeliaParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.util.Map;

import timber.log.Timber;

/**
 * Récuperer les données de consommation de gaz à l'échelle mensuelle
 */
public class GetGasConsumptionsEdeliaAPI {

    /**
     * Requests monthly gas consumption from beginMonth to endMonth. The values go into the query
     * exactly as given. ended must not be null, because toString() is called on it. Each outcome
     * reaches the callback through exactly one of onSuccess, onError or onUnauthorized.
     */
    public static void getGasConsumptions(Context context, String beginMonth, String endMonth, Boolean ended, GetGasConsumptionsEdeliaCallback callback) {
        final String url = EDFWebServicesURLSUtils.getGasConsumptionsUrl();
        final String query = "?begin-month=" + beginMonth + "&end-month=" + endMonth + "&ended=" + ended.toString();
        EdeliaRequest.getAsync(url + query, "GetGasConsumptions", new EDFRequestEdeliaStringListener() {
            @Override
            public void onSuccess(String response) {
                GasConsumptions gasConsumptions = GetGasConsumptionsEdeliaParser.parseGasConsumptions(response);

                // A null parse result counts as an error with an empty code. The first onError
                // argument is true only when the network is unavailable at the moment the error is
                // reported.
                if (gasConsumptions == null) {
                    callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                } else {
                    callback.onSuccess(gasConsumptions);
                }
            }

            @Override
            public void onFailure(Map<String, String> params) {
                Timber.d("-- Request [" + this.getClass().getSimpleName() + "] : " + url + "\n[query] : " + query);
                callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
            }

            @Override
            public void onUnauthorized() {
                callback.onUnauthorized();
            }
        }, Config.getReadRequestConfig());
    }
}
