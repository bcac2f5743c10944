// Stand-in for the Dynatrace OneAgent SDK's web request timing
// (com.dynatrace.android.agent.WebRequestTiming): the timing is kept in memory.
package com.dynatrace.android.agent;

public class WebRequestTiming {

    private final String requestTag;
    private long startedAt = -1;

    WebRequestTiming(String requestTag) {
        this.requestTag = requestTag;
    }

    public void startWebRequestTiming() {
        startedAt = System.currentTimeMillis();
    }

    public void stopWebRequestTiming(String requestUrl, int respCode, String respPhrase) {
        long duration = startedAt < 0 ? 0 : System.currentTimeMillis() - startedAt;
        Dynatrace.record("webRequest " + requestTag + " " + requestUrl + " " + respCode + " " + respPhrase + " " + duration + "ms");
    }
}
