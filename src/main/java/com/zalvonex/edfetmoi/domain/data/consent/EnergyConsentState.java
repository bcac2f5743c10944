/*
 * Six consent availability states: flux, stock or gas available, already set, not available, or
 * NONE.
 */
package com.zalvonex.edfetmoi.domain.data.consent;

public enum EnergyConsentState {
    AVAILABLE_FLUX,
    AVAILABLE_STOCK,
    AVAILABLE_GAZ,
    ALREADY_SET,
    NOT_AVAILABLE,
    NONE;

    public static EnergyConsentState[] allValues() {
        return new EnergyConsentState[]{AVAILABLE_FLUX, AVAILABLE_STOCK, AVAILABLE_GAZ, ALREADY_SET, NOT_AVAILABLE, NONE};
    }
}
