/*
 * Writes the current time to "key_last_explicit_auth_timestamp" only when the stored value is
 * missing or older than ten minutes, so calls inside that window leave it untouched; preferences
 * come from the inherited sharedPreferences holder.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.credential;

import android.content.SharedPreferences;

/**
 * Updates the explicit authentication timestamp "key_last_explicit_auth_timestamp" if:
 * - the preferences are not available;
 * - the timestamp is older than 10 minutes;
 */
public final class UpdateCredentialValidationTimestampUseCase extends AbstractCredentialUseCase {
    public final void updateTimestamp() {
        final SharedPreferences preferences = (SharedPreferences) this.sharedPreferences.getValue();
        // A missing key reads as 0L, which always counts as stale; null here means no preferences
        // at all.
        final Long lastExplicitAuthTimestamp = preferences != null ?
                preferences.getLong("key_last_explicit_auth_timestamp",
                        0L) : null;

        // The window is 600000 ms: stored 1000000 with now 1700000 gives 1600000 < 1700000, so it
        // rewrites; at now 1500000 it keeps the old value.
        if (lastExplicitAuthTimestamp == null || lastExplicitAuthTimestamp + 10*60*1000 < System.currentTimeMillis()) {
            // Preferences are fetched again; if still null, nothing is written.
            final SharedPreferences currentPreferences = (SharedPreferences) this.sharedPreferences.getValue();
            if (currentPreferences != null) {
                final SharedPreferences.Editor editor = currentPreferences.edit();
                if (editor != null) {
                    final SharedPreferences.Editor updatedEditor = editor.putLong("key_last_explicit_auth_timestamp",
                            System.currentTimeMillis());
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
        }
    }
}
