// Stand-in for the consent and tagging SDK's TCLogger (com.zentatix.lib.core), written from this app's
// calls; not the SDK's code. Writes the SDK's messages to logcat.
package com.zentatix.lib.core;

import android.util.Log;

public class TCLogger {
    private static final String TAG = "TCSDK";
    private static volatile TCLogger INSTANCE;

    public static TCLogger getInstance() {
        if (INSTANCE == null) {
            synchronized (TCLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCLogger();
                }
            }
        }
        return INSTANCE;
    }

    /** priority is an android.util.Log level (2 VERBOSE ... 6 ERROR). */
    public void logMessage(String message, int priority) {
        int level = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, priority));
        Log.println(level, TAG, String.valueOf(message));
    }
}
