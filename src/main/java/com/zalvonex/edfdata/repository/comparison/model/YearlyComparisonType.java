/*
 * Distinguishes the previous and the current entries of a yearly comparison, and exposes both as a
 * Kotlin EnumEntries list built once when the class loads.
 */
package com.zalvonex.edfdata.repository.comparison.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum YearlyComparisonType {
    PREVIOUS,
    CURRENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<YearlyComparisonType> getEntries() {
        return $ENTRIES;
    }
}
