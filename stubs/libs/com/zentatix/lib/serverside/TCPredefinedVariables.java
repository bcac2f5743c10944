// Stand-in for the consent and tagging SDK's TCPredefinedVariables (com.zentatix.lib.serverside), written from this app's
// calls; not the SDK's code. Values the SDK provides by key (#TC_UNIQUEID#, ...).
package com.zentatix.lib.serverside;

import android.os.Build;

import com.zentatix.lib.core.TCUser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TCPredefinedVariables {
    private static volatile TCPredefinedVariables INSTANCE;
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static TCPredefinedVariables getInstance() {
        if (INSTANCE == null) {
            synchronized (TCPredefinedVariables.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCPredefinedVariables();
                }
            }
        }
        return INSTANCE;
    }

    private TCPredefinedVariables() {
        values.put("#TC_SDK_VERSION#", "stand-in");
        values.put("#TC_DEVICE_MODEL#", String.valueOf(Build.MODEL));
        values.put("#TC_OS_VERSION#", String.valueOf(Build.VERSION.RELEASE));
    }

    /** The value for the key; #TC_UNIQUEID# is the visitor's anonymous id; unknown keys give "". */
    public String getData(String key) {
        if ("#TC_UNIQUEID#".equals(key)) {
            return TCUser.getInstance().anonymous_id;
        }
        String value = key == null ? null : values.get(key);
        return value == null ? "" : value;
    }
}
