// Stand-in for the Dynatrace OneAgent SDK's entry class (com.dynatrace.android.agent.Dynatrace).
// No monitoring server is reached: actions, values and timings are kept in memory as lines of
// text, which events() hands back.
package com.dynatrace.android.agent;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class Dynatrace {

    private static final String REQUEST_TAG_HEADER = "x-dynatrace";
    private static final AtomicLong NEXT_ACTION = new AtomicLong(1);
    private static final List<String> EVENTS = new ArrayList<>();
    private static final int MAX_EVENTS = 1000;

    private Dynatrace() {
    }

    static void record(String event) {
        synchronized (EVENTS) {
            // Caps the log at 1000 lines by dropping the oldest; the SDK keeps no event log that
            // can be read back.
            if (EVENTS.size() == MAX_EVENTS) {
                EVENTS.remove(0);
            }
            EVENTS.add(event);
        }
    }

    /** What was recorded so far, oldest first. */
    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static DTXAction enterAction(String actionName) {
        final String tag = "MT_3_" + NEXT_ACTION.getAndIncrement();
        record("enterAction " + tag + " " + actionName);
        return new DTXAction() {
            @Override
            public void reportValue(String valueName, int value) {
                record("reportValue " + tag + " " + valueName + "=" + value);
            }

            @Override
            public void reportValue(String valueName, long value) {
                record("reportValue " + tag + " " + valueName + "=" + value);
            }

            @Override
            public void reportValue(String valueName, double value) {
                record("reportValue " + tag + " " + valueName + "=" + value);
            }

            @Override
            public void reportValue(String valueName, String value) {
                record("reportValue " + tag + " " + valueName + "=" + value);
            }

            @Override
            public void leaveAction() {
                record("leaveAction " + tag + " " + actionName);
            }

            @Override
            public String getRequestTag() {
                return tag;
            }

            @Override
            public void tagRequest(HttpURLConnection connection) {
                connection.setRequestProperty(REQUEST_TAG_HEADER, tag);
            }

            @Override
            public void tagRequest(org.apache.http.HttpRequest request) {
                request.setHeader(REQUEST_TAG_HEADER, tag);
            }
        };
    }

    public static WebRequestTiming getWebRequestTiming(String requestTag) {
        return new WebRequestTiming(requestTag);
    }

    /** The name of the header that carries a request tag. */
    public static String getRequestTagHeader() {
        return REQUEST_TAG_HEADER;
    }

    /** A request tag for a request made outside any action. */
    public static String getRequestTag() {
        return "MT_3_0";
    }

    public static void flushEvents() {
        record("flushEvents");
    }

    public static void endVisit() {
        record("endVisit");
    }
}
