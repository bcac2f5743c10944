/*
 * The three statuses a commercial action can carry, STATUS_INCONNU among them.
 */
package com.zalvonex.edfdata.repository.service.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionCommercialeStatus {

    PROPOSEE,

    ACCEPTEE,

    STATUS_INCONNU;

    /**
     * Built once from values() and shared by every call.
     */
    private static final EnumEntries<ActionCommercialeStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActionCommercialeStatus> getEntries() {
        return ENTRIES;
    }

}
