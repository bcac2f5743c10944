/*
 * Five consent kinds sharing the CONS_MISTRAL prefix, from legal mentions and opt-out to opt-in;
 * allValues returns them in declaration order.
 */
package com.zalvonex.edfetmoi.domain.data.consent;

public enum MistralConsentType {
    CONS_MISTRAL_LEGAL_MENTIONS,
    CONS_MISTRAL_OPTOUT,
    CONS_MISTRAL_MORE,
    CONS_MISTRAL_OPTIN,
    CONS_MISTRAL_COMMON;

    public static MistralConsentType[] allValues() {
        return new MistralConsentType[]{CONS_MISTRAL_LEGAL_MENTIONS, CONS_MISTRAL_OPTOUT, CONS_MISTRAL_MORE, CONS_MISTRAL_OPTIN, CONS_MISTRAL_COMMON};
    }
}
