/*
 * Three kinds of contact, available through values() and also as Kotlin EnumEntries from
 * getEntries.
 */
package domains.contact.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
    REQUEST,
    CLAIM,
    OTHER;

    public static EnumEntries<ContactType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
