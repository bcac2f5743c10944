package com.zalvonex.edfetmoi.data.model.enums.releve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Class modeling the different possible states of the releve Enedis
 */
public enum ReleveEnedisState {
    ENEDIS_COMMUNICATING,        // Enedis is communicating
    ENEDIS_GAZPAR_COMMUNICATING; // Enedis & Gazpar is communicating

    /**
     * This is built after the constants, since enum constants are always initialised first. A new
     * state must be added here or getEntries omits it.
     */
    private static final EnumEntries<ReleveEnedisState> ENTRIES = EnumEntriesKt.enumEntries(
            new ReleveEnedisState[]{
                    ENEDIS_COMMUNICATING,
                    ENEDIS_GAZPAR_COMMUNICATING
            }
    );

    public static EnumEntries<ReleveEnedisState> getEntries() {
        return ENTRIES;
    }
}
