/*
 * Sends a detailed user profile to the Edelia service with an HTTP PUT and stores the profile the
 * server sends back. The entity is stamped with a UTC start time and the version EDELIA, then
 * serialized through a custom Gson adapter. EdeliaRequest.putAsync sends it, and the anonymous
 * listener turns each outcome into a PostProfilEdeliaCallback call. On success the reply is saved
 * through the DetailedProfileDataStore from the Toothpick root scope before onSuccess runs.
 */
package com.zalvonex.edfetmoi.data.network.edelia.api;

import android.annotation.SuppressLint;

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore;
import com.zalvonex.edfetmoi.Config;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.data.model.edelia.profildetaille.ProfilDetailleUtilisateurSerializer;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.EDFRequestEdeliaStringListener;
import com.zalvonex.edfetmoi.data.network.edelia.EdeliaRequest;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostProfilEdeliaCallback;
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

import toothpick.ktp.KTP;

public class ProfilEdeliaAPI {

    /**
     * Changes the caller's entity: beginTs and version are overwritten before serialization, so
     * the caller sees both new values after the call.
     */
    public static void putDetailedProfile(final String userId, DetailedProfileEntity detailedProfileEntity, final PostProfilEdeliaCallback callback) {
        final String dataUrl = EDFWebServicesURLSUtils.getDetailedProfileUrl();
        Calendar cal = Calendar.getInstance();
        // The zone is set before any field is read, so the year, month, day and time below are UTC
        // values, which matches the trailing Z.
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.getTime();
        // Calendar.MONTH counts from zero, hence the +1, and %02d pads single digits, so a month
        // field of 2 becomes "03"; the full stamp has the form yyyy-MM-ddTHH:mm:ssZ.
        String date = cal.get(Calendar.YEAR) + "-" +
                String.format(GlobalConstants.LOCALE, "%02d", cal.get(Calendar.MONTH) + 1) + "-" +
                String.format(GlobalConstants.LOCALE, "%02d", cal.get(Calendar.DAY_OF_MONTH));

        String time = String.format(GlobalConstants.LOCALE, "%02d:%02d:%02d",
                cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
        String fullDate = date + "T" + time + "Z";
        detailedProfileEntity.setBeginTs(fullDate);
        detailedProfileEntity.setVersion("EDELIA");

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The custom serializer decides the JSON shape of the entity, including the beginTs and
        // version just set.
        gsonBuilder.registerTypeAdapter(DetailedProfileEntity.class,
                new ProfilDetailleUtilisateurSerializer());
        Gson gson = gsonBuilder.create();
        String body = gson.toJson(detailedProfileEntity);

        EdeliaRequest.putAsync(dataUrl, body, "PutProfilDetaille",
                new EDFRequestEdeliaStringListener() {
                    @Override
                    @SuppressLint("BinaryOperationInTimber")
                    public void onSuccess(String response) {
                        Timber.d("PutProfilDetaille Response =" + response);
                        try {
                            // Plain Gson without the custom adapter reads the reply; an empty
                            // reply gives null, so nothing is stored but onSuccess still fires.
                            DetailedProfileEntity profil = new Gson().fromJson(response, DetailedProfileEntity.class);
                            Timber.d("Profil Detaille deserialize =" + profil);
                            if (profil != null) {
                                DetailedProfileDataStore detailedProfileDataStore = KTP.INSTANCE.openRootScope().getInstance(DetailedProfileDataStore.class);
                                detailedProfileDataStore.updateDetailedProfileEntityCompat(profil);
                                detailedProfileDataStore.saveDetailedProfile(userId, profil);
                            }
                            callback.onSuccess();
                        } catch (Exception e) {
                            // Malformed JSON or any failure while storing ends here; isOffline is
                            // true when no network is available, and the error code is always
                            // empty.
                            callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                        }
                    }

                    @Override
                    public void onError(Map<String, String> bundle) {
                        Timber.d("-- Request [" + getClass().getSimpleName() + "] : " + dataUrl);
                        // The error bundle is ignored, so this callback always receives an empty
                        // error code.
                        callback.onError(!new IsNetworkAvailableUseCase().execute(), "");
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                }, Config.getEdeliaHeaders());
    }
}
