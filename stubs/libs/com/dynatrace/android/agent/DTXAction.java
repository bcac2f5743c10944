// Stand-in for the Dynatrace OneAgent SDK's user action (com.dynatrace.android.agent.DTXAction).
// Nothing is sent anywhere: actions and their values are kept in memory (Dynatrace.events()).
package com.dynatrace.android.agent;

import java.net.HttpURLConnection;

public interface DTXAction {

    void reportValue(String valueName, int value);

    void reportValue(String valueName, long value);

    void reportValue(String valueName, double value);

    void reportValue(String valueName, String value);

    /** Ends the action. */
    void leaveAction();

    /** The tag that ties web requests to this action. */
    String getRequestTag();

    /** Adds this action's tag to a request's headers. */
    void tagRequest(HttpURLConnection connection);

    void tagRequest(org.apache.http.HttpRequest request);
}
