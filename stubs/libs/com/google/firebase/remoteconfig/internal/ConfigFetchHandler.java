// Stand-in for Firebase Remote Config's fetcher (com.google.firebase.remoteconfig.internal.ConfigFetchHandler),
// under the member names its minified callers use: h is its bookkeeping and k the minimum time
// between two fetches, in seconds. FetchResponse is the result a fetch hands on.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {

    public static final long k = 12L * 60L * 60L;

    public final ConfigMetadataClient h;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        h = metadataClient;
    }

    public static class FetchResponse {
    }
}
