/*
 * Three input modes for a value, returned by getEntries as an EnumEntries list in declaration
 * order.
 */
package com.zalvonex.edfetmoi.data.model.enums.releve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IndexInputType {
    HINT,
    READ_ONLY,        // No update possible for this value
    UPDATE;

    public static EnumEntries<IndexInputType> getEntries() {
        return ENTRIES;
    }

    /**
     * The array must list every constant in declaration order to stay in step with values().
     */
    private static final EnumEntries<IndexInputType> ENTRIES = EnumEntriesKt.enumEntries(
            new IndexInputType[]{HINT, READ_ONLY, UPDATE}
    );
}
