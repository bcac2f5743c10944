package com.zalvonex.edfetmoi.domain.usecase.firebase;

import android.content.Context;

/**
 * Keeps the Android context from its constructor and nothing more.
 */
public final class EnableFirebaseUseCase {
    public final Context context;

    public EnableFirebaseUseCase(Context context) {
        this.context = context;
    }

    /** Turns Firebase Analytics' collection on (the user accepted audience measurement). */
    public void execute() {
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
    }
}
