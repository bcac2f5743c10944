/*
 * Defines four consent states, each bound to a fixed int code, 0 through 3, that getValue exposes.
 */
package com.zentatix.lib.consent;

import unnamed.MiscHelpers;

public enum ETCConsentType {
    TC_CONSENT_REFUSED(0),
    TC_CONSENT_ACCEPTED(1),
    TC_CONSENT_MANDATORY(2),
    TC_CONSENT_MANDATORY_ACCEPT(3);

    private final int value;

    /**
     * Builds its text from the int code through a helper, not from the constant name.
     */
    @Override
    public String toString() {
        return MiscHelpers.appendIntAndString(new StringBuilder(), this.value, "");
    }

    private ETCConsentType(int value2) {
        this.value = value2;
    }

    public int getValue() {
        return this.value;
    }
}
