/*
 * Nineteen consent situations built from an energy mix and a consent state: mono electricity in
 * flux or stock form, each with gas variants, mono gas with or without electricity, three
 * bi-energy cases, plus ERROR and NONE. The constants carry no data, and allValues returns every
 * one in declaration order.
 */
package com.zalvonex.edfetmoi.domain.data.consent;

public enum EnergyConsentSourceType {

    MONO_ELEC_FLUX,                                 // monoXelec + Flux
    /**
     * First of the gas variants of the flux group; the stock group below repeats the same four
     * shapes one for one.
     */
    MONO_ELEC_FLUX_WITH_GAS,
    MONO_ELEC_FLUX_WITH_GAS_NOT_CONSENTED,          // monoXelec + Flux with Gaz No consent choiced
    MONO_ELEC_FLUX_WITH_GAS_DISABLED,               // monoXelec + Flux With Gaz disabled
    MONO_ELEC_STOCK,                                // monoXelec + Stock
    /**
     * Mirrors MONO_ELEC_FLUX_WITH_GAS for stock, followed by the not consented and disabled gas
     * variants.
     */
    MONO_ELEC_STOCK_WITH_GAS,
    MONO_ELEC_STOCK_WITH_GAS_NOT_CONSENTED,
    MONO_ELEC_STOCK_WITH_GAS_DISABLED,
    MONO_ELEC_NOT_CONSENTED,                        // monoXelec + No consent choiced
    MONO_GAZ,
    MONO_GAZ_WITHOUT_ELEC,
    MONO_GAZ_NOT_CONSENTED,                         // monoXgaz + No consent choiced
    MONO_GAZ_WITH_ELEC,
    MONO_GAZ_WITH_ELEC_NOT_SET,
    /**
     * The first two bi-energy cases differ only in LINKY versus LINKY_RENEW; the third marks them
     * not set.
     */
    BI_ENERGY_LINKY_AND_GAZPAR_NOT_SPECIFIED,
    BI_ENERGY_LINKY_RENEW_GAZPAR_NOT_SPECIFIED,
    BI_ENERGY_LINKY_AND_GAZPAR_NOT_SET,
    ERROR,
    NONE;

    public static EnergyConsentSourceType[] allValues() {
        // Lists all nineteen constants in declaration order, so each index equals the constant's
        // ordinal().
        return new EnergyConsentSourceType[]{
                MONO_ELEC_FLUX,
                MONO_ELEC_FLUX_WITH_GAS,
                MONO_ELEC_FLUX_WITH_GAS_NOT_CONSENTED,
                MONO_ELEC_FLUX_WITH_GAS_DISABLED,
                MONO_ELEC_STOCK,
                MONO_ELEC_STOCK_WITH_GAS,
                MONO_ELEC_STOCK_WITH_GAS_NOT_CONSENTED,
                MONO_ELEC_STOCK_WITH_GAS_DISABLED,
                MONO_ELEC_NOT_CONSENTED,
                MONO_GAZ,
                MONO_GAZ_WITHOUT_ELEC,
                MONO_GAZ_NOT_CONSENTED,
                MONO_GAZ_WITH_ELEC,
                MONO_GAZ_WITH_ELEC_NOT_SET,
                BI_ENERGY_LINKY_AND_GAZPAR_NOT_SPECIFIED,
                BI_ENERGY_LINKY_RENEW_GAZPAR_NOT_SPECIFIED,
                BI_ENERGY_LINKY_AND_GAZPAR_NOT_SET,
                ERROR,
                NONE};
    }
}
