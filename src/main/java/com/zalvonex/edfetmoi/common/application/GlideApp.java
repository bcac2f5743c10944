/*
 * Returns Glide's request manager for a context, cast to the app's GlideRequests type.
 */
package com.zalvonex.edfetmoi.common.application;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
