/*
 * Links each consent popup kind to a string identifier, readable through the public final
 * identifier field or getIdentifier; NONE carries the literal NONE.
 */
package com.zalvonex.edfetmoi.domain.data.consent;

public enum ConsentPopupFilterType {
    NEW_CONSENT_IDENTIFIER("POPUP_ELECTRICITE_GERER_CONSENTEMENT_NOUVEAU_FLUX"),
    OLD_CONSENT_IDENTIFIER("POPUP_ELECTRICITE_GERER_CONSENTEMENT_STOCK"),
    POPUP_MANAGE_GAS_CONSENT("POPUP_GAZ_GERER_CONSENTEMENT"),
    POPUP_MANAGE_BI_ENERGY_CONSENT("POPUP_BIENERGIE_GERER_CONSENTEMENT"),
    NONE("NONE");

    public final String identifier;

    /**
     * The identifier is stored unchanged, and all five are distinct, so each identifier maps back
     * to one constant.
     */
    ConsentPopupFilterType(String idf) {
        identifier = idf;
    }

    public static ConsentPopupFilterType[] allValues() {
        return new ConsentPopupFilterType[] {NEW_CONSENT_IDENTIFIER, OLD_CONSENT_IDENTIFIER, POPUP_MANAGE_GAS_CONSENT, POPUP_MANAGE_BI_ENERGY_CONSENT, NONE};
    }

    public String getIdentifier() {
        return identifier;
    }
}
