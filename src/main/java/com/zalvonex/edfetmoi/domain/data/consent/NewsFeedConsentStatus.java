/*
 * Five news feed consent statuses, from LOADING and WAITING_DATA through LOAD_CURVE and CONSENT to
 * ERROR.
 */
package com.zalvonex.edfetmoi.domain.data.consent;

public enum NewsFeedConsentStatus {
    LOADING,
    WAITING_DATA,
    LOAD_CURVE,
    CONSENT,
    ERROR;

    public static NewsFeedConsentStatus[] allValues() {
        return new NewsFeedConsentStatus[]{LOADING, WAITING_DATA, LOAD_CURVE, CONSENT, ERROR};
    }
}
