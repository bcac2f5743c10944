/*
 * Fetches yearly comparisons of consumption against a panel of similar homes, starting from a
 * given year, from an Edelia endpoint. The query is added to the URL from EDFWebServicesURLSUtils
 * and sent asynchronously through EdeliaRequest, and the body is parsed into
 * YearlySimilarHomeComparison objects. The callback gets the list, or onError when parsing yields
 * null or the request fails; onUnauthorized and onComplete are forwarded unchanged.
 */
package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.YearlySimilarHomeComparisonCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.GetSimilarHomeYearlyComparisonParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class GetElecSimilarHomeYearlyComparisonEdeliaAPI {

    /**
     * Appel WS recuperer les comparaisons de consommations annuelles avec celles du panel
     *
     * @param mContext
     * @param dateDebut
     * @param callback
     */
    public static void getSimilarHomeYearlyComparison(final Context mContext,
                                                      final String dateDebut, final YearlySimilarHomeComparisonCallback callback) {

        final String url = EDFWebServicesURLSUtils.getElecSimilarHomeYearlyComparisonUrl();
        // dateDebut is sent as begin-year without encoding, so a value Y gives "?begin-year=Y".
        final String query = "?begin-year=" + dateDebut;

        EdeliaRequest.getAsync(url + query, "GetElecSimilarHomeYearlyComparison", new EDFRequestEdeliaStringListener() {
            @Override
            public void onSuccess(String response) {
                ArrayList<YearlySimilarHomeComparison> elecSimilarHomeComparisonEdeliaList = GetSimilarHomeYearlyComparisonParser.parseList(response);

                // Only a null list counts as a failure; an empty list still goes to onSuccess.
                if (elecSimilarHomeComparisonEdeliaList == null) {
                    callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                } else {
                    callback.onSuccess(elecSimilarHomeComparisonEdeliaList);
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
            public void onUnauthorized() {
                callback.onUnauthorized();
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        }, Config.getEdeliaGetRequestConfig());
    }
}
