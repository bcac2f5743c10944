/*
 * Three kinds of contact cell: request, claim or other.
 */
package com.zalvonex.edfdata.repository.contact.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactCellType {
    REQUEST, CLAIM, OTHER;
    /**
     * Cached once from values(), so getEntries always returns this same list in declaration order.
     */
    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<ContactCellType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<ContactCellType> getEntries() {
        return $ENTRIES;
    }
    
    ContactCellType() {
    }
}
