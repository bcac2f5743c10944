// Stand-in for Firebase Performance's URL connection wrapper
// (com.google.firebase.perf.network.FirebasePerfUrlConnection), left by its build plugin around
// the app's connections. No metric is collected: the wrapped calls happen as written.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Hands back the connection it was given. */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
