/*
 * Registration state of a pilotage provider: registered, not registered, or error; also exposed as
 * EnumEntries.
 */
package domains.pilotage.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProviderStatus {
    REGISTERED,
    NOT_REGISTERED,
    ERROR;

    public static EnumEntries<ProviderStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
