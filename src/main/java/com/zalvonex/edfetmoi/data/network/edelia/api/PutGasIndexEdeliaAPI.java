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
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostGasIndexEdeliaCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.GasIndexEdeliaParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Mettre à jour un index de consomation gaz
 */
public class PutGasIndexEdeliaAPI {

    /**
     * Updates the gas index with a PUT. The body shape and timestamp are the same as for the gas
     * POST, and the write request config is used. index must not contain double quotes or
     * backslashes.
     */
    public static void putGasIndex(Context context, String index, boolean validateInput, PostGasIndexEdeliaCallback callback) {
        final String url = EDFWebServicesURLSUtils.getPutGasIndexUrl() + "?validateInput=" + validateInput;
        // 'Z' is printed as a literal letter. The hour comes from the zone set on the next line.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", GlobalConstants.DEFAULT_LOCALE);
        sdf.setTimeZone(TimeZone.getTimeZone(GlobalConstants.TIME_ZONE_ID));
        String currentDateandTime = sdf.format(new Date());
        final String body = StringUtils.format("{\"index\":\"%s\",\"ts\":\"%s\"}", index, currentDateandTime);
        CrashlyticsUtils.INSTANCE.log("PutGasIndex body :" + body);
        EdeliaRequest.putAsync(
                url,
                body,
                "PostGasIndexesEdelia",
                new EDFRequestEdeliaStringListener() {
                    @Override
                    public void onSuccess(String response) {
                        CrashlyticsUtils.INSTANCE.log("PutGasIndex response :" + response);
                        // The try covers only the parsing, so an exception thrown by the
                        // callback is not reported to it again through onError.
                        GasIndexEdelia gasIndex;
                        try {
                            gasIndex = GasIndexEdeliaParser.parseGasIndex(response);
                        } catch (Exception e) {
                            Timber.e(e);
                            callback.onError(!new IsNetworkAvailableUseCase().execute(), "", null);
                            return;
                        }
                        if (gasIndex == null) {
                            callback.onError(!new IsNetworkAvailableUseCase().execute(), "", null);
                        } else {
                            callback.onSuccess(gasIndex);
                        }
                    }

                    @Override
                    public void onFailure(Map<String, String> params) {
                        Timber.d("[Erreur " + this.getClass().getSimpleName() + "] : " + url + "\n[body] : " + body);
                        String errorCode = "";
                        if (params != null) {
                            // Any exception in this block, not only a JSON error, is logged and
                            // leaves errorCode empty. A code that is found is also stored in
                            // params under "errorCode".
                            try {
                                String errorJSON = new JSONObject(params.get("response")).optString("errorCode");
                                errorCode = errorJSON;
                                params.put("errorCode", errorCode);
                            } catch (Exception e) {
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
