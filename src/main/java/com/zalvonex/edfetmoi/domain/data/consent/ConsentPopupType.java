/*
 * The two answers to a consent popup: validate or deny.
 */
package com.zalvonex.edfetmoi.domain.data.consent;

public enum ConsentPopupType {
    VALIDATE,
    DENY;

    public static ConsentPopupType[] allValues() {
        return new ConsentPopupType[]{VALIDATE, DENY};
    }
}
