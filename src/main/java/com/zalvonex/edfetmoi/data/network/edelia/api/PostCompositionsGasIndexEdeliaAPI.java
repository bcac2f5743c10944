package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.content.Context;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.StringUtils;
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostCompositionsGasIndexEdeliaCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.GasIndexEdeliaParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Envoie un index gaz saisi.
 */
public class PostCompositionsGasIndexEdeliaAPI {


    /**
     * Posts a single gas index, with validateInput added to the query string. index is placed
     * between quotes in the body as it is, so it must not contain double quotes or backslashes.
     */
    public static void postCompositionsGasIndex(Context context, String index, boolean validateInput, PostCompositionsGasIndexEdeliaCallback callback) {
        final String url = EDFWebServicesURLSUtils.getPostCompositionsGasIndexUrl() + "?validateInput=" + validateInput;

        // The quoted 'Z' is a literal letter, not an offset. The time fields follow the zone set
        // on the next line.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", GlobalConstants.DEFAULT_LOCALE);
        sdf.setTimeZone(TimeZone.getTimeZone(GlobalConstants.TIME_ZONE_ID));
        String currentDateandTime = sdf.format(new Date());
        // The body looks like {"index":"1234","ts":"<timestamp>"}, where ts is the time at which
        // this method runs.
        final String body = StringUtils.format("{\"index\":\"%s\",\"ts\":\"%s\"}", index, currentDateandTime);
        CrashlyticsUtils.INSTANCE.log("PostCompositionsGasIndexEdelia body :" + body);
        EdeliaRequest.postAsync(true,
                url,
                body,
                "PostCompositionsGasIndexEdelia",
                new EDFRequestEdeliaStringListener() {
                    @Override
                    public void onSuccess(String response) {
                        CrashlyticsUtils.INSTANCE.log("PutGasIndex response :" + response);
                        // Any exception from parsing, or from callback.onSuccess itself, ends in
                        // onError with an empty code and null params.
                        try {
                            GasIndexEdelia gasIndex = GasIndexEdeliaParser.parseGasIndex(response);
                            if (gasIndex == null) {
                                callback.onError(!new IsNetworkAvailableUseCase().execute(), "", null);
                            } else {
                                callback.onSuccess(gasIndex);
                            }

                        } catch (Exception e) {
                            Timber.e(e);
                            callback.onError(!new IsNetworkAvailableUseCase().execute(), "", null);
                        }
                    }

                    @Override
                    public void onFailure(Map<String, String> params) {
                        Timber.d("[Erreur " + this.getClass().getSimpleName() + "] : " + url + "\n[body] : " + body);
                        // The code stays empty unless the "response" entry parses as JSON and
                        // holds errorCode. In that case it is also copied into params before the
                        // callback is called.
                        String errorCode = "";
                        if (params != null) {
                            try {
                                String errorJSON = new JSONObject(params.get("response")).optString("errorCode");
                                errorCode = errorJSON;
                                params.put("errorCode", errorCode);
                            } catch (JSONException | NullPointerException e) {
                                Timber.e(e);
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
