/*
 * Enumerates error codes, each bound at declaration to a raw string code that getRawCode returns
 * unchanged, so callers can compare against server strings.
 */
package com.zalvonex.edfdata.database;

public enum AromErrorCode {
    UNSUBSCRIBED("GCH_INFO_001"),
    NOT_ELLIGIBLE("GCH_INFO_002"),
    OUT_OF_PLACE("FAKE_ID_OUT_OF_PLACE"),
    OUT_OF_DATE("GCH_INFO_004");
    
    private final String rawCode;

    private AromErrorCode(String rawCode) {
        this.rawCode = rawCode;
    }

    public final String getRawCode() {
        return this.rawCode;
    }
}
