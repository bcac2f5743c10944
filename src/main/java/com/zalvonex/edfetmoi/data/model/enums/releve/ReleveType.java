package com.zalvonex.edfetmoi.data.model.enums.releve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Class modeling the different possible combinations of the screen
// A combination is defined by multiple of "communication state"
public enum ReleveType {
    ENEDIS_GRDF_COMMUNICATING,          // ENEDIS & GRDF are communicating
    ENEDIS_NOT_COMMUNICATING,
    GRDF_NOT_COMMUNICATING,
    GAZPAR_COMMUNICATING;

    public static EnumEntries<ReleveType> getEntries() {
        return ENTRIES;
    }

    /**
     * Every combination must appear here in declaration order. getEntries returns this fixed list,
     * so a constant missing here is absent from it though valueOf still accepts it.
     */
    private static final EnumEntries<ReleveType> ENTRIES = EnumEntriesKt.enumEntries(
            new ReleveType[]{
                    ENEDIS_GRDF_COMMUNICATING,
                    ENEDIS_NOT_COMMUNICATING,
                    GRDF_NOT_COMMUNICATING,
                    GAZPAR_COMMUNICATING
            }
    );
}
