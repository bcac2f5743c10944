package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.GetGasIndexEdeliaCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.GasIndexEdeliaParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

/**
 * API permettant la récuperation des index gaz d'un compteur.
 */
public class GetGasIndexEdeliaAPI {

    /**
     * Fetches gas meter indexes between beginDate and endDate, sending type as the types
     * parameter. All three values are put into the query unchanged, so they must already be in the
     * format the service expects.
     */
    public static void getGasIndex(Context context, String beginDate, String endDate, String type, GetGasIndexEdeliaCallback callback) {
        final String url = EDFWebServicesURLSUtils.getGasIndexUrl();
        final String query = "?begin-date=" + beginDate + "&end-date=" + endDate + "&types=" + type;
        EdeliaRequest.getAsync(url + query, "GetGasIndex", new EDFRequestEdeliaStringListener() {
            @Override
            public void onSuccess(String response) {
                ArrayList<GasIndexEdelia> resultIndexList = GasIndexEdeliaParser.parseGasIndexList(response);
                // Only a null list is treated as an error. An empty list still goes to onSuccess.
                if (resultIndexList == null) {
                    callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                } else {
                    callback.onSuccess(resultIndexList);
                }
            }

            // On failure the URL and query are logged at debug level. The params map is not read,
            // so the callback always receives an empty error code.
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
