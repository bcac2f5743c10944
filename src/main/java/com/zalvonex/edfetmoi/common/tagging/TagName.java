/*
 * Names the tagged events for login, token, page, alert and rating flows, each holding the string
 * sent when the event is tagged.
 */
package com.zalvonex.edfetmoi.common.tagging;

public enum TagName {

    AUTH_LOGIN("login"),
    AUTH_IS_ALIVE("isAlive"),
    AUTH_AUTHORIZE("authorize"),
    AUTH_ACCESS_TOKEN("accessToken"),
    AUTH_ACCESS_TOKEN_SSDM("accessToken_SSDM"),
    AUTH_ACCESS_TOKEN_EXPIRED("accessToken_expired"),
    /**
     * The value follows a popup naming scheme and not the constant name, so search by value when
     * tracing tag strings.
     */
    AUTH_REFRESH_TOKEN_UNVALIDATED("popup_login_warning_security"),
    PAGE_DASHBOARD("dashboard"),
    REVOKE("revoke"),
    ECOWATT("ecowatt"),
    ECOGAZ("ecogaz"),
    APP_RATING("note_application");

    public final String value;

    private TagName(String value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, listing every constant in declaration order.
     */
    public static TagName[] all(){
        return new TagName[]{ AUTH_LOGIN, AUTH_IS_ALIVE, AUTH_AUTHORIZE,
                AUTH_ACCESS_TOKEN, AUTH_ACCESS_TOKEN_SSDM, AUTH_ACCESS_TOKEN_EXPIRED,
                AUTH_REFRESH_TOKEN_UNVALIDATED, PAGE_DASHBOARD, REVOKE, ECOWATT, ECOGAZ, APP_RATING };
    }

    public String getValue() {
        return value;
    }
}
