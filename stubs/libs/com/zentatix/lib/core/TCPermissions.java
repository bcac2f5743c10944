// Stand-in for the consent and tagging SDK's TCPermissions (com.zentatix.lib.core), written from this app's
// calls; not the SDK's code.
package com.zentatix.lib.core;

import android.content.Context;
import android.content.pm.PackageManager;

public final class TCPermissions {
    private TCPermissions() {
    }

    /** Whether the app holds the permission; a null context holds none. */
    public static boolean checkForPermission(Context context, String permission) {
        return context != null
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
