/*
 * Seven error kinds, each paired with an integer code: 700 through 705 in declaration order, then
 * 800 for UNKNOWN. getCode returns the same value as the public code field.
 */
package com.zalvonex.edfetmoi.domain.data.authentication;

public enum CodeError {
    HTTP_ERROR(700),
    NO_INTERNET(701),
    SESSION_EXPIRED(702),
    SERVICE_UNAVAILABLE(703),
    TIME_OUT(704),
    NO_CONTRACT(705),
    UNKNOWN(800);

    public int code;

    CodeError(int code) {
        this.code = code;
    }

    public static CodeError[] allValues() {
        return new CodeError[]{HTTP_ERROR, NO_INTERNET, SESSION_EXPIRED, SERVICE_UNAVAILABLE, TIME_OUT, NO_CONTRACT, UNKNOWN};
    }

    public int getCode() {
        return code;
    }
}
