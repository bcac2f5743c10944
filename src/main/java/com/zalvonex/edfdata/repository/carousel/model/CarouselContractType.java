/*
 * Lists three carousel contract categories and exposes them as a Kotlin EnumEntries list that is
 * built once, when the class loads.
 */
package com.zalvonex.edfdata.repository.carousel.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarouselContractType {
    ALL,
    OM,
    TRV;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CarouselContractType> getEntries() {
        return $ENTRIES;
    }
}
