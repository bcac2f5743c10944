package com.zalvonex.edfetmoi.common.utils;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * isDeviceSecure only delegates to hasKeyguardSecurity, so both always answer the same.
 */
public class LockSecurityDetector {

    /**
     * Check if the device is secured with a passcode/pin/password
     *
     * @param context Context
     * @return boolean true if secured
     */
    public static boolean isDeviceSecure(Context context) {
        return hasKeyguardSecurity(context);
    }

    /**
     * Check if the device is secured with a passcode/pin/password through the keyguard.
     *
     * @param context Context
     * @return boolean true if secured
     */
    public static boolean hasKeyguardSecurity(Context context) {
        // The cast result is used directly; a null service would throw NullPointerException on the
        // next line.
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }
}
