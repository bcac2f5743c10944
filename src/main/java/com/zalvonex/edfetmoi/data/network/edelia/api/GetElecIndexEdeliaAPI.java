/*
 * Fetches electricity indexes for a date range and a set of index types from an Edelia endpoint.
 * The query string is added to the URL from EDFWebServicesURLSUtils and sent asynchronously
 * through EdeliaRequest, and the body is parsed into a list of ElecIndexEdelia. The callback gets
 * the list, or onError when parsing yields null or the request fails; onComplete is forwarded
 * unchanged.
 */
package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.GetElecIndexEdeliaCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.ElecIndexEdeliaParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class GetElecIndexEdeliaAPI {

    /**
     * Appel WS recuperer les index
     *
     * @param mContext
     * @param dateDebut
     * @param dateFin
     * @param typesIndex
     * @param callback
     */
    public static void getElecIndexes(final Context mContext, final String dateDebut, final String dateFin, final String typesIndex, final GetElecIndexEdeliaCallback callback) {

        final String url = EDFWebServicesURLSUtils.getElecIndexesUrl();
        // Values are concatenated without URL encoding: begin A, end B and types T give
        // "?begin-date=A&end-date=B&types=T".
        final String query = "?begin-date=" + dateDebut + "&end-date=" + dateFin + "&types=" + typesIndex;

        EdeliaRequest.getAsync(url + query, "GetElecIndexes", new EDFRequestEdeliaStringListener() {
            @Override
            public void onSuccess(String response) {
                ArrayList<ElecIndexEdelia> elecIndexEdeliaList = ElecIndexEdeliaParser.parseList(response);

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
