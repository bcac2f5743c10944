/*
 * Fetches changes to the electricity supply contract between two months from an Edelia endpoint.
 * The query is added to the URL from EDFWebServicesURLSUtils and sent asynchronously through
 * EdeliaRequest, and the body is parsed into ElecSupplyContractChanges objects. The callback gets
 * the list, or onError when parsing yields null or the request fails; onComplete is forwarded
 * unchanged.
 */
package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.data.model.edelia.ElecSupplyContractChanges;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.GetElecSupplyContractChangesCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.GetElecSupplyContractChangesParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class GetElecSupplyContractChangesEdeliaAPI {

    /**
     * Appel WS recuperer modifications du contrat
     *
     * @param mContext
     * @param dateDebut
     * @param dateFin
     * @param callback
     */
    public static void getSupplyContractChanges(final Context mContext, final String dateDebut, final String dateFin, final String noContract, final GetElecSupplyContractChangesCallback callback) {

        final String url = EDFWebServicesURLSUtils.getElecSupplyContractChangesUrl();
        // noContract is sent as the types parameter, and nothing is URL-encoded: begin M1, end M2
        // and contract N give "?begin-month=M1&end-month=M2&types=N".
        final String query = "?begin-month=" + dateDebut + "&end-month=" + dateFin + "&types=" + noContract;

        EdeliaRequest.getAsync(url + query, "GetElecSupplyContractChanges", new EDFRequestEdeliaStringListener() {
            @Override
            public void onSuccess(String response) {
                ArrayList<ElecSupplyContractChanges> elecIndexEdeliaList = GetElecSupplyContractChangesParser.parseList(response);
                // Only a null list counts as a failure; an empty list still goes to onSuccess.
                if (elecIndexEdeliaList == null) {
                    callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                } else {
                    callback.onSuccess(elecIndexEdeliaList);
                }
            }

            @Override
            public void onError(Map<String, String> errorContent) {
                Timber.d("-- Request [" + getClass().getSimpleName() + "] : " + url + "\n" + "[query] : " + query);
                // The flag is true only when no network is available; errorContent is not passed
                // on and the message is always empty.
                callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        }, Config.getEdeliaGetRequestConfig());
    }
}
