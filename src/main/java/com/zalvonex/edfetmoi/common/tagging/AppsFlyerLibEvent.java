package com.zalvonex.edfetmoi.common.tagging;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Pour envoyer des coordonnées dans AppsFlyer <br>
 */
public class AppsFlyerLibEvent {

    /**
     * Envoie dans AppsFlyer un événement nommé keyCustomName, avec contractId comme clé. <br>
     * La valeur associée à la clé envoyée à AppsFlyer est toujours 0. <br>
     * Les mêmes données sont aussi transmises à Crashlytics. <br>
     *
     * @param context Context de la classe envoyant l'event
     * @param contractId identifiant contractId
     * @param keyCustomName nom de l'événement envoyé à AppsFlyer ( par ex "custom_data_contractId" )
     */
    public static void trackEvent2(
            Context context,
            String contractId,
            String keyCustomName) {

        // An exception from either call is logged and swallowed, so the caller never sees it.
        try {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(contractId, 0);
            AppsFlyerLib.getInstance().logEvent(context, keyCustomName, eventValue);
            // Runs only after logEvent returns normally, so an AppsFlyer failure also skips this
            // Crashlytics key.
            CrashlyticsUtils.INSTANCE.setCustomKey(keyCustomName, contractId);
        }catch(Exception e){
            Timber.e(e, "StackTrace : ");
        }
    }

}
