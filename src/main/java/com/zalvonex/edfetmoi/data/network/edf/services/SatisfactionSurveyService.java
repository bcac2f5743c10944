/*
 * Posts a satisfaction survey answer as JSON to the notifications endpoint and reports back
 * through NotificationsCallbacks. A transport failure calls onError, with the connection flag set
 * when no network is available. A success response calls onDisplay only when its display field is
 * true. In every other case, including JSON errors, the failure is only logged and no callback
 * method runs.
 */
package com.zalvonex.edfetmoi.data.network.edf.services;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.data.network.EDFRequestStringListener;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edf.EDFRequest;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.NotificationsCallbacks;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Le service satisfaction :
 * If it's ok, the display flag => should return true.
 */
public class SatisfactionSurveyService {

    /**
     * Submit the survey
     *
     * @param cx       the Context
     * @param id       the feedback index
     * @param callback the notification callback
     */
    public static void submitSurvey(final Context cx, final String id, final NotificationsCallbacks callback) {
        try {
            final JSONObject jsonObject = new JSONObject();
            // The request body is a JSON object with a single id field.
            jsonObject.put("id", id);

            final String json = jsonObject.toString();
            // Send request
            EDFRequest.postUrl(EDFWebServicesURLSUtils.getNotificationsUrl(), json, "notifications", new EDFRequestStringListener() {

                @Override
                public void onError() {
                    // The flag is the inverse of network availability, checked when the error
                    // occurs, and the message is always this fixed text.
                    callback.onError(!(new IsNetworkAvailableUseCase().execute()), "Pas de connexion");
                }

                @Override
                public void onSuccess(final String response) {
                    try {
                        final JSONObject res = new JSONObject(response);
                        // If display is absent or false, the caller gets no callback at all.
                        if (res.optBoolean("display", false)) {
                            callback.onDisplay();
                        }
                    } catch (JSONException e) {
                        // A response that is not valid JSON is logged and gets no callback.
                        Timber.e(e, "StackTrace : ");
                    }
                }
            }, Config.getRequestSettings());
        } catch (JSONException e) {
            // This catch covers only building the request body. In that case nothing is sent and
            // no callback runs.
            Timber.e(e, "StackTrace : ");
        }
    }
}
