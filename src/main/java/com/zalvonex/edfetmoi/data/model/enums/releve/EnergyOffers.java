/*
 * Lists six energy offer constants and exposes them, in declaration order, as a Kotlin EnumEntries
 * list through getEntries.
 */
package com.zalvonex.edfetmoi.data.model.enums.releve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Class modeling all the offers we have in Energy position
 */
public enum EnergyOffers {
    ELEC_BASE,
    ELEC_EJP,
    ELEC_OPTION_TEMPO,
    ELEC_OPTION_TEMPO_BIS,
    ELEC_OPTION_HC,
    GAZ_BASE;

    public static EnumEntries<EnergyOffers> getEntries() {
        return ENTRIES;
    }

    /**
     * Built from an explicit array, so a new constant must also be added here or getEntries will
     * leave it out while values() still returns it.
     */
    private static final EnumEntries<EnergyOffers> ENTRIES = EnumEntriesKt.enumEntries(
            new EnergyOffers[]{
                    ELEC_BASE,
                    ELEC_EJP,
                    ELEC_OPTION_TEMPO,
                    ELEC_OPTION_TEMPO_BIS,
                    ELEC_OPTION_HC,
                    GAZ_BASE
            }
    );
}
