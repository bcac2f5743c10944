package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.data.model.edelia.GasSupplyContractChanges;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.GetGasSupplyContractChangesCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.GetGasSupplyContractChangesParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

/**
 * API permettant de récupérer les changements contractuels (gaz)
 */
public class GetGasSupplyContractChangesEdeliaAPI {

    /**
     * changeTypes is sent verbatim as the types parameter; this method does no splitting or
     * joining. beginMonth and endMonth are likewise copied into the query as given.
     */
    public static void getGasSupplyContractChanges(Context context, String beginMonth, String endMonth, String changeTypes, GetGasSupplyContractChangesCallback callback) {
        final String url = EDFWebServicesURLSUtils.getGasSupplyContractChangesUrl();
        final String query = "?begin-month=" + beginMonth + "&end-month=" + endMonth + "&types=" + changeTypes;
        EdeliaRequest.getAsync(url + query, "GetGasSupplyContractChanges", new EDFRequestEdeliaStringListener() {
            @Override
            public void onSuccess(String response) {
                ArrayList<GasSupplyContractChanges> contractChangesList = GetGasSupplyContractChangesParser.parseContractChanges(response);

                // Only a null result is an error. An empty list of changes is still a success.
                if (contractChangesList == null) {
                    callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                } else {
                    callback.onSuccess(contractChangesList);
                }
            }

            // Failures carry no error code here. The first onError argument reflects network
            // availability at the time of the failure.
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
