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

/**
 * API de récupération de la comparaison de consommation annuelle pour des foyers similaires
 */
public class GetGasSimilarHomeYearlyComparisonEdeliaAPI {

    /**
     * Requests the similar-home yearly comparison. Only the start year is sent, as begin-year, and
     * it is put into the query unchanged.
     */
    public static void getGasSimilarHomeYearlyComparison(Context context, String year, YearlySimilarHomeComparisonCallback callback) {
        final String url = EDFWebServicesURLSUtils.getGasSimilarHomeYearlyComparisonUrl();
        final String query = "?begin-year=" + year;
        EdeliaRequest.getAsync(url + query, "GetGasSimilarHomeYearlyComparison", new EDFRequestEdeliaStringListener() {
            @Override
            public void onSuccess(String response) {
                ArrayList<YearlySimilarHomeComparison> yearlySimilarHomeComparisonList = GetSimilarHomeYearlyComparisonParser.parseYearlyComparisons(response);
                // A null list from the parser is reported as an error with an empty code. An empty
                // list is passed to onSuccess.
                if (yearlySimilarHomeComparisonList == null) {
                    callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                } else {
                    callback.onSuccess(yearlySimilarHomeComparisonList);
                }
            }

            // The params map is ignored here, unlike in the write APIs. The callback gets an empty
            // code, and the flag is true only when the network is down at that moment.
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
