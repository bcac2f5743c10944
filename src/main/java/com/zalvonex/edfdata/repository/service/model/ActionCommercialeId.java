/*
 * Identifiers for commercial actions, with SOUSCRIPTION_INCONNU among the five constants.
 */
package com.zalvonex.edfdata.repository.service.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionCommercialeId {

    SOUSCRIPTION_OPCE,

    SOUS_OPCE_ELEC_ACHAT,

    SOUS_OPCE_GAZ_LOCATION,

    SOUS_OPCE_GAZ_ACHAT,

    SOUSCRIPTION_INCONNU;

    /**
     * Built once when the class loads and returned as-is by getEntries.
     */
    private static final EnumEntries<ActionCommercialeId> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActionCommercialeId> getEntries() {
        return ENTRIES;
    }

}
