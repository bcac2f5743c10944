package com.zalvonex.edfetmoi.domain.usecase.firebase;

import android.content.Context;

/**
 * Holds only the Android context supplied at construction.
 */
public final class DisableFirebaseUseCase {
    public final Context context;

    public DisableFirebaseUseCase(Context context) {
        this.context = context;
    }

    /** Turns Firebase Analytics' collection off (no consent to audience measurement). */
    public void execute() {
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false);
    }
}
