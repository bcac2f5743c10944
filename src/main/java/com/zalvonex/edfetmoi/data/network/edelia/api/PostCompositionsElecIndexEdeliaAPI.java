package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.StringUtils;
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostCompositionsElecIndexEdeliaCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.ElecIndexEdeliaParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Envoie un ou plusieurs index électriques saisis, regroupés par libellé.
 */
public class PostCompositionsElecIndexEdeliaAPI {

    /**
     * Posts one index per label in a single body, with validateInput copied into the query string.
     * indexByLabelMap must hold at least one entry, because with none the builder is empty and the
     * substring below is given an end of -1. Labels and values must not contain double quotes or
     * backslashes, because they are written between quotes as they are.
     */
    public static void postCompositionsElecIndex(Context context, Map<String, String> indexByLabelMap, boolean validateInput, PostCompositionsElecIndexEdeliaCallback callback) {
        final String url = EDFWebServicesURLSUtils.getPostCompositionsElecIndexUrl() + "?validateInput=" + validateInput;
        StringBuilder indexesByLabel = new StringBuilder();


        for (Map.Entry<String, String> entry : indexByLabelMap.entrySet()) {
            String label = entry.getKey();
            String index = entry.getValue();
            // Each entry appends "label":"index",. For example, {A=1, B=2} yields "A":"1","B":"2",
            // and the trailing comma is cut below. Entry order follows the map's iteration order.
            indexesByLabel.append("\"").append(label).append("\":\"").append(index).append("\",");
        }

        // retire la dernière virgule
        indexesByLabel = new StringBuilder(indexesByLabel.substring(0, indexesByLabel.length() - 1));

        // 'T' and 'Z' are quoted, so Z is always printed as a plain letter. The clock fields come
        // from the zone set on the next line.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", GlobalConstants.DEFAULT_LOCALE);
        sdf.setTimeZone(TimeZone.getTimeZone(GlobalConstants.TIME_ZONE_ID));
        String currentDateandTime = sdf.format(new Date());

        // This gives, for example, {"indexesByLabel":{"A":"1"},"ts":"<timestamp>"}.
        final String body = StringUtils.format("{\"indexesByLabel\":{%s},\"ts\":\"%s\"}", indexesByLabel.toString(), currentDateandTime);
        CrashlyticsUtils.INSTANCE.log("PostCompositionsElecIndexEdelia body :" + body);
        EdeliaRequest.postAsync(true,
                url,
                body,
                "PostCompositionsElecIndexEdelia",
                new EDFRequestEdeliaStringListener() {
                    @Override
                    public void onSuccess(String response) {
                        CrashlyticsUtils.INSTANCE.log("PostCompositionsElecIndex response :" + response);
                        // The try also wraps callback.onSuccess, so an exception thrown inside it
                        // is reported again through onError. A parser exception and a null result
                        // both give an empty code and null params.
                        try {
                            ElecIndexEdelia elecIndex = ElecIndexEdeliaParser.parseElecIndex(response);
                            if (elecIndex == null) {
                                callback.onError(!new IsNetworkAvailableUseCase().execute(), "", null);
                            } else {
                                callback.onSuccess(elecIndex);
                            }

                        } catch (Exception e) {
                            Timber.e(e);
                            callback.onError(!new IsNetworkAvailableUseCase().execute(), "", null);
                        }
                    }

                    @Override
                    public void onFailure(Map<String, String> params) {
                        Timber.d("[Erreur " + this.getClass().getSimpleName() + "] : " + url + "\n[body] : " + body);
                        // errorCode stays empty when params is null, when its "response" entry is
                        // missing or is not JSON, or when that JSON has no errorCode. When one is
                        // found, it is also written into params, so the callback sees it in both
                        // places.
                        String errorCode = "";
                        if (params != null) {
                            try {
                                String errorJSON = new JSONObject(params.get("response")).optString("errorCode");
                                errorCode = errorJSON;
                                params.put("errorCode", errorCode);
                            } catch (JSONException | NullPointerException e) {
                                Timber.e(e, "StackTrace : ");
                            }
                        }
                        callback.onError(!new IsNetworkAvailableUseCase().execute(), errorCode, params);
                    }

                    @Override
                    public void onUnauthorized() {
                        callback.onUnauthorized();
                    }
                },
                Config.getWriteRequestConfig()
        );
    }
}
