// Stand-in for Firebase Performance's OkHttp wrapper
// (com.google.firebase.perf.network.FirebasePerfOkHttpClient). No metric is collected: the call
// is enqueued as written.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
