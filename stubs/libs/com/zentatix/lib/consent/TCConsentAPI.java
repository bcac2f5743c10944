// Stand-in for the consent and tagging SDK's TCConsentAPI (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. Reads back the consent that TCConsent saved in the app's
// SharedPreferences.
package com.zentatix.lib.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TCConsentAPI {
    /** The SharedPreferences file holding one entry per consent key ("1" given, "0" refused). */
    static final String PREFS_NAME = "TCPrivacy_consent";
    /** Time of the last save, in milliseconds. */
    static final String KEY_SAVE_TIME = "TC_PRIVACY_SAVE_TIME";

    private TCConsentAPI() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The keys the user said yes to (e.g. "PRIVACY_CAT_3"), sorted; none without a context. */
    public static List<String> getAcceptedCategories(Context context) {
        List<String> accepted = new ArrayList<>();
        if (context == null) {
            return accepted;
        }
        for (Map.Entry<String, ?> e : prefs(context).getAll().entrySet()) {
            if (!KEY_SAVE_TIME.equals(e.getKey()) && "1".equals(String.valueOf(e.getValue()))) {
                accepted.add(e.getKey());
            }
        }
        Collections.sort(accepted);
        return accepted;
    }

    /** Whether a consent was ever saved. */
    public static boolean isConsentAlreadyGiven(Context context) {
        return context != null && prefs(context).contains(KEY_SAVE_TIME);
    }
}
