/*
 * Posts the housing profile to an Edelia endpoint as a JSON body built by string formatting. The
 * body is stamped with the current UTC time and with the source from ProfilEdelia, then sent with
 * EdeliaRequest.postAsync. Success carries no data back, failure calls onError with a flag that is
 * true when the network is unavailable, and onComplete is forwarded unchanged.
 */
package com.zalvonex.edfetmoi.data.network.edelia.api;

import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.StringUtils;
import com.zalvonex.edfetmoi.data.model.edelia.ProfilEdelia;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostProfilEdeliaCallback;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

public class PostProfilEdeliaAPI {

    /**
     * Appel WS pour poster le profil du logement
     *
     * @param isFirstProfileValidation
     * @param housingType
     * @param residenceType
     * @param occupationType
     * @param constructionDate
     * @param isBBC
     * @param surfaceInSqMeter
     * @param noOfOccupants
     * @param principalHeatingSystemType
     * @param sanitoryHotWaterType
     * @param callback
     */
    public static void postProfil(final Boolean isFirstProfileValidation,
                                  final String housingType,
                                  final String residenceType,
                                  final String occupationType,
                                  final String constructionDate,
                                  final Boolean isBBC,
                                  final Double surfaceInSqMeter,
                                  final Integer noOfOccupants,
                                  final String principalHeatingSystemType,
                                  final String sanitoryHotWaterType,
                                  final PostProfilEdeliaCallback callback) {

        final String url = EDFWebServicesURLSUtils.getPostProfilUrl();

        String stringTimezone = "UTC";
        TimeZone timeZoneZ = TimeZone.getTimeZone(stringTimezone);
        // The calendar holds the current instant; switching it to UTC makes the fields read below
        // UTC values, which matches the Z suffix.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(timeZoneZ);
        c.getTime();

        // format Date
        String date = c.get(Calendar.YEAR) + "-" + String.format(GlobalConstants.LOCALE, "%02d", (c.get(Calendar.MONTH) + 1)) + "-" + String.format(GlobalConstants.LOCALE, "%02d", (c.get(Calendar.DAY_OF_MONTH)));
        // Time fields are padded: 9 h 5 min 3 s gives "09:05:03".
        String time = String.format(GlobalConstants.LOCALE, "%02d:%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        // The result has the form YYYY-MM-DDTHH:MM:SSZ; the month is Calendar.MONTH + 1 because
        // that field counts from zero, so index 2 becomes "03".
        String beginTs = date + "T" + time + "Z";

        // String values sit inside quotes in the template, while the Boolean, Double and Integer
        // values go in bare through toString so they stay JSON literals: isBBC true, a surface of
        // 72.5 and 3 occupants give "isBBC":true, "surfaceInSqMeter":72.5 and "noOfOccupants":3.
        // Each boxed argument must be non-null, since toString is called on it directly.
        final String body = StringUtils.format("{\"beginTs\":\"%s\",\"source\":\"%s\",\"isFirstProfileValidation\":%s,\"housingType\":\"%s\",\"residenceType\":\"%s\",\"occupationType\":\"%s\",\"constructionDate\":\"%s\",\"isBBC\":%s,\"surfaceInSqMeter\":%s,\"noOfOccupants\":%s,\"principalHeatingSystemType\":\"%s\",\"sanitoryHotWaterType\":\"%s\",\"version\":\"EDELIA\"}",
                beginTs, ProfilEdelia.getSource(), isFirstProfileValidation.toString() , housingType, residenceType, occupationType, constructionDate, isBBC.toString(), surfaceInSqMeter.toString(), noOfOccupants.toString(), principalHeatingSystemType, sanitoryHotWaterType);

        EdeliaRequest.postAsync(false, url, body, "PostProfilEdelia", new EDFRequestEdeliaStringListener() {
            @Override
            public void onSuccess(String response) {
                // The response body is ignored; onSuccess only signals that the request layer
                // reported success.
                callback.onSuccess();
            }

            @Override
            public void onError(Map<String, String> errorContent) {

                // Logs the URL and the whole JSON body, then reports the error with the network
                // flag and an empty message.
                Timber.d("[Erreur " + getClass().getSimpleName() + "] : " + url + "\n" + "[body] : " + body);
                callback.onError(!new IsNetworkAvailableUseCase().execute(), "");

            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        }, Config.getEdeliaPostRequestConfig());
    }
}
