// Stand-in for Firebase Performance's Apache HttpClient wrapper
// (com.google.firebase.perf.network.FirebasePerfHttpClient). No metric is collected: the
// request is executed by the client as written.
package com.google.firebase.perf.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public final class FirebasePerfHttpClient {

    private FirebasePerfHttpClient() {
    }

    public static HttpResponse execute(HttpClient httpClient, HttpUriRequest request) throws IOException {
        return httpClient.execute(request);
    }
}
