package com.zalvonex.edfetmoi.data.model.enums.releve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Class modeling the different possible states of the releve Equilibre
 */
public enum ReleveEquilibreState {
    EQUILIBRE_FIRST_INPUT,
    EQUILIBRE_BILAN_CONSO,
    EQUILIBRE_FACTURE,
    EQUILIBRE_ERREUR;       // There is an error on releve equilibre page

    /**
     * The order here matches declaration order, so getEntries().get(i) equals values()[i]. Keep
     * both lists identical when adding or reordering states.
     */
    private static final EnumEntries<ReleveEquilibreState> ENTRIES = EnumEntriesKt.enumEntries(
            new ReleveEquilibreState[]{
                    EQUILIBRE_FIRST_INPUT,
                    EQUILIBRE_BILAN_CONSO,
                    EQUILIBRE_FACTURE,
                    EQUILIBRE_ERREUR
            }
    );

    public static EnumEntries<ReleveEquilibreState> getEntries() {
        return ENTRIES;
    }
}
