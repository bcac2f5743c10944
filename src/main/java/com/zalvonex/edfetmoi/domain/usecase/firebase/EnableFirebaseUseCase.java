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
}
