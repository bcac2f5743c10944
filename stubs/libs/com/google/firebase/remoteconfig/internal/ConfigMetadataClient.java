// Stand-in for Firebase Remote Config's fetch bookkeeping
// (com.google.firebase.remoteconfig.internal.ConfigMetadataClient), under the member names its
// minified callers use: a holds the values, b is the lock around their edits, c() records a failed
// fetch and d() a throttled one.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {

    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences values) {
        a = values;
    }

    public void c() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public void d() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}
