/*
 * Enumerates ten payment situations for a contract; getEntries returns a Kotlin EnumEntries view,
 * built once when the class loads, that holds the constants in declaration order.
 */
package com.zalvonex.edfdata.repository.bill.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentInfoSituationContract {
    DEMENS_EC,
    MENS_EC,
    PM,
    SOLDE_NEGATIF_AVEC_PA,
    SOLDE_NEGATIF_SANS_PA,
    SOLDE_NUL_AVEC_PA,
    SOLDE_NUL_SANS_PA,
    PA,
    SOLDE_REPORTE,
    SOLDE_A_PAYER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentInfoSituationContract> getEntries() {
        return $ENTRIES;
    }
}
