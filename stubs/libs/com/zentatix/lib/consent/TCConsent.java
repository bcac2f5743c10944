// Stand-in for the consent and tagging SDK's TCConsent (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. The consent module: saves the user's choices in the
// app's SharedPreferences (read back by TCConsentAPI), tells the registered TCPrivacyCallbacks,
// counts (and logs) the banner and privacy-center views, and gates server-side events.
package com.zentatix.lib.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentatix.lib.core.TCConfigurationFileFactory;
import com.zentatix.lib.core.TCEventManager;
import com.zentatix.lib.core.TCLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TCConsent implements TCEventManager.Listener {
    private static volatile TCConsent INSTANCE;

    public boolean enableIAB = false;
    public boolean deactivateBackButton = false;
    /** Default state of a category switch the user never touched. */
    public boolean switchDefaultState = false;
    public String consentLanguage = "fr";

    private Context appContext;
    private int siteID;
    private int privacyID;
    private ETCConsentType serverSideState = null;
    private final List<TCPrivacyCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> stats = new HashMap<>();
    private final Map<String, String> memoryConsent = new HashMap<>();

    public static TCConsent getInstance() {
        if (INSTANCE == null) {
            synchronized (TCConsent.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCConsent();
                    TCEventManager.getInstance().registerListener(INSTANCE);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Starts the module for a site: keeps the application context and registers the privacy
     * configuration (assets/privacy.json) under the name "privacy".
     */
    public void setSiteIDPrivacyID(int siteID, int privacyID, Context context) {
        this.siteID = siteID;
        this.privacyID = privacyID;
        attachContext(context);
        if (appContext != null) {
            TCConfigurationFileFactory.getInstance().addConfigurationFile("privacy",
                    new TCPrivacyConfiguration(siteID, privacyID, "privacy.json", appContext));
        }
    }

    /** Keeps the application context when none is known yet. */
    public void attachContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public void registerCallback(TCPrivacyCallbacks callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    // region consent

    /** Saves every key/value ("1" yes, "0" no) and tells the callbacks. */
    public void saveConsent(Map<?, ?> consent) {
        Map<String, String> values = new HashMap<>();
        if (consent != null) {
            for (Map.Entry<?, ?> e : consent.entrySet()) {
                if (e.getKey() != null) {
                    values.put(String.valueOf(e.getKey()), e.getValue() == null ? "0" : String.valueOf(e.getValue()));
                }
            }
        }
        if (appContext != null) {
            SharedPreferences.Editor editor = TCConsentAPI.prefs(appContext).edit();
            for (Map.Entry<String, String> e : values.entrySet()) {
                editor.putString(e.getKey(), e.getValue());
            }
            editor.putLong(TCConsentAPI.KEY_SAVE_TIME, System.currentTimeMillis());
            editor.apply();
        } else {
            TCLogger.getInstance().logMessage("TCConsent: no context, consent kept in memory only", 5);
            memoryConsent.putAll(values);
        }
        for (TCPrivacyCallbacks c : callbacks) {
            c.consentUpdated(new HashMap<>(values));
        }
    }

    /** Saves the choices made in the app's own consent pop-up. */
    public void saveConsentFromPopUp(Map<?, ?> consent) {
        count("popup_save");
        saveConsent(consent);
    }

    /** The saved consent, key to "1"/"0". */
    public Map<String, String> getConsent() {
        Map<String, String> result = new HashMap<>(memoryConsent);
        if (appContext != null) {
            for (Map.Entry<String, ?> e : TCConsentAPI.prefs(appContext).getAll().entrySet()) {
                if (!TCConsentAPI.KEY_SAVE_TIME.equals(e.getKey())) {
                    result.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return result;
    }

    /** Sets what server-side events may do: refused holds them back, anything else lets them go. */
    public void enableServerSide(ETCConsentType type) {
        serverSideState = type;
    }

    public boolean isServerSideEnabled() {
        return serverSideState != ETCConsentType.TC_CONSENT_REFUSED;
    }

    // endregion

    // region stats

    private synchronized void count(String name) {
        Integer n = stats.get(name);
        stats.put(name, n == null ? 1 : n + 1);
        TCLogger.getInstance().logMessage("TCConsent: " + name + " #" + stats.get(name), 3);
    }

    public void viewConsent() {
        count("view_consent");
    }

    public void statViewBanner() {
        count("view_banner");
    }

    public void statViewPrivacyCenter() {
        count("view_privacy_center");
    }

    public void statShowVendorScreen() {
        count("view_vendor_screen");
    }

    // endregion

    // region configuration events

    @Override
    public void onForeground() {
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onConfigurationChanged(String fileName, boolean resetSave, boolean significantChanges) {
        if (resetSave && appContext != null) {
            TCConsentAPI.prefs(appContext).edit().clear().apply();
            for (TCPrivacyCallbacks c : callbacks) {
                c.consentOutdated();
            }
        }
        for (TCPrivacyCallbacks c : callbacks) {
            if (significantChanges) {
                c.significantChangesInPrivacy();
            } else {
                c.consentCategoryChanged();
            }
        }
    }

    // endregion
}
