/*
 * The energy a consent applies to: electricity, gas or both.
 */
package com.zalvonex.edfetmoi.domain.data.consent;

public enum EnergyConsentType {
    ELEC,
    GAS,
    BI_ENERGY;

    public static EnergyConsentType[] allValues() {
        return new EnergyConsentType[]{ELEC, GAS, BI_ENERGY};
    }
}
