/*
 * Uploads a set of labelled electricity index readings with an HTTP PUT and reports the parsed
 * server reply. The body is assembled by hand as JSON holding the readings and a GMT timestamp,
 * and is logged to Crashlytics before sending. The listener passes a parsed result to onSuccess; a
 * parse failure, a null parse or a request error reaches onError, with any errorCode found in the
 * error response.
 */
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
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostElecIndexEdeliaCallback;
import com.zalvonex.edfetmoi.data.network.edelia.parsers.ElecIndexEdeliaParser;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PutElecIndexEdeliaAPI {

    public static void putElecIndexes(final Context context, Map<String, String> indexes, boolean validateIndex, final PostElecIndexEdeliaCallback callback) {
        // validateIndex is appended as the literal text true or false in the validateInput query
        // parameter.
        final String dataUrl = EDFWebServicesURLSUtils.getElecIndexesUrl() + "?validateInput=" + validateIndex;
        String index = "";

        for (Map.Entry<String, String> entry : indexes.entrySet()) {
            // Keys and values are escaped so they stay valid JSON strings
            index += JSONObject.quote(entry.getKey()) + ":" + JSONObject.quote(entry.getValue()) + ",";
        }

        // Drops the trailing comma left by the loop; indexes must hold at least one entry, since
        // with none index is empty and substring(0, -1) throws StringIndexOutOfBoundsException.
        index = index.substring(0, index.length() - 1);

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", GlobalConstants.LOCALE);
        sfd.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = sfd.format(new Date());

        // For a map holding a to 12 and b to 7 the body is
        // {"indexesByLabel":{"a":"12","b":"7"},"ts":"<stamp>"}, with entries in the map's
        // iteration order.
        final String body = StringUtils.format("{\"indexesByLabel\":{%s},\"ts\":\"%s\"}", index, date);

        CrashlyticsUtils.INSTANCE.log("PutElecIndex body :" + body);
        EdeliaRequest.putAsync(dataUrl, body,
                "PostElecIndexesEdelia", new EDFRequestEdeliaStringListener() {
                    @Override
                    public void onSuccess(String response) {
                        CrashlyticsUtils.INSTANCE.log("PutElecIndex response :" + response);
                        ElecIndexEdelia elecIndex;
                        try {
                            elecIndex = ElecIndexEdeliaParser.parseElecIndex(response);
                        } catch (Exception e) {
                            Timber.d(e);
                            callback.onError(!new IsNetworkAvailableUseCase().execute(), "", null);
                            // The return keeps a parse failure from also reaching the null check
                            // and firing a second callback.
                            return;
                        }
                        if (elecIndex == null)
                            callback.onError(!new IsNetworkAvailableUseCase().execute(), "", null);
                        else
                            callback.onSuccess(elecIndex);
                    }

                    @Override
                    public void onError(Map<String, String> bundle) {
                        Timber.d("[Erreur " + getClass().getSimpleName() + "] : " + dataUrl + "\n[body] : " + body);
                        String errorCode = "";
                        if (bundle != null) {
                            try {
                                // Text in the response entry that is not a JSON object raises
                                // JSONException, which is logged and leaves errorCode empty;
                                // optString also gives an empty string when the key is absent.
                                JSONObject error = new JSONObject(bundle.get("response"));
                                errorCode = error.optString("errorCode");

                                // The code is written back into the bundle as well, so the
                                // callback gets it both as an argument and under the errorCode
                                // key.
                                bundle.put("errorCode", errorCode);

                            } catch (JSONException | NullPointerException e) {
                                Timber.e(e, "StackTrace : ");
                            }
                        }
                        callback.onError(!new IsNetworkAvailableUseCase().execute(), errorCode, bundle);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                }, Config.getEdeliaHeaders());
    }
}
