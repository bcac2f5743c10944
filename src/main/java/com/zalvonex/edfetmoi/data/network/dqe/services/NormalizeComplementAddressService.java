/*
 * Normalizes one free-text address through the address qualification web service. The URL is the
 * base URL from the configuration repository plus fixed query parameters and the URL-encoded
 * address; EDFRequest.getUrl sends it, and Gson parses the JSON reply into ComplementAddress for
 * the callback. Each error path calls onError with a flag that is true when the network is
 * unavailable and an empty message.
 */
package com.zalvonex.edfetmoi.data.network.dqe.services;

import android.content.Context;

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery;
import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.data.model.edf.ComplementAddress;
import com.zalvonex.edfetmoi.data.network.EDFRequestStringListener;
import com.zalvonex.edfetmoi.data.network.dqe.callbacks.NormalizeComplementAddressCallback;
import com.zalvonex.edfetmoi.data.network.edf.EDFRequest;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;
import com.google.gson.Gson;

import java.net.URLEncoder;

import timber.log.Timber;

public class NormalizeComplementAddressService {
    public static void normalizeComplementAddress(final Context mContext,
                                                  String address,
                                                  final NormalizeComplementAddressCallback callback) {

        String baseUrl = ToothpickUtils.INSTANCE.getConfigurationRepository().getRemoteUrl(new UrlQuery.AddressQualificationUrl()).getUrl();

        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append(baseUrl);
        queryBuilder.append("/ADDRSTYLE/?");

        queryBuilder.append("State=");
        queryBuilder.append(String.format(GlobalConstants.LOCALE,
                "&Licence=%s", "YOUR_LICENCE_KEY"));
        // Country and style are the same for every call; only Address1 depends on the input.
        queryBuilder.append("&Country=FRA");
        queryBuilder.append("&Style=2");

        try {
            // Encoding turns spaces into '+' and reserved characters into %XX, so "a b&c" becomes
            // "a+b%26c".
            String encodedAddress = URLEncoder.encode(address, "UTF-8");
            queryBuilder.append(String.format(GlobalConstants.LOCALE,
                    "&Address1=%s", encodedAddress));
        } catch (Exception e) {
            Timber.w(e, "-- Request normalizeComplementAddress exception:");
            callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
        }

        EDFRequest.getUrl(queryBuilder.toString(), "normalizeComplementAddress", new EDFRequestStringListener() {

            @Override
            public void onError() {
                // The flag is the negated network check, so true means the call failed for lack of
                // connectivity.
                callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
            }

            @Override
            public void onSuccess(String response) {

                ComplementAddress complementAddressData;
                try {

                    // Gson returns null for an empty body, so onSuccess can receive null. A
                    // malformed body throws and is reported through onError.
                    complementAddressData = new Gson().fromJson(response, ComplementAddress.class);

                } catch (Exception e) {
                    Timber.e(e, "StackTrace : ");
                    // The return keeps onSuccess from also being called after a parse error.
                    callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                    return;
                }
                callback.onSuccess(complementAddressData);
            }
        }, Config.getEdfRequestConfig());
    }
}
