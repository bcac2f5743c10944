/*
 * Ties each way of opening content to a string value; the value of EXTERNALBROWSER differs from
 * its name.
 */
package com.zalvonex.edfetmoi.domain.data.navigation;

public enum AppViewType {
    BROWSERVIEW("browserview"),
    WEBVIEW("webview"),
    EXTERNALBROWSER("debranchement");

    public final String value;

    AppViewType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
