/*
 * Lists the six states a mandate can take, with getEntries exposing them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.zalvonex.edfdata.repository.bill.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MandateSituation {
    UNKNOWN,
    TEMPORARY,
    DERIVE,
    SIGNED,
    REVOKED,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MandateSituation> getEntries() {
        return $ENTRIES;
    }
}
