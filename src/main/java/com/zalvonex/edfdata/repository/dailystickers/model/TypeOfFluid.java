/*
 * Names the two fluid types, gas and electricity. Each key is the same text as its constant name,
 * so getKey returns "GAS" for GAS.
 */
package com.zalvonex.edfdata.repository.dailystickers.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeOfFluid {

    GAS("GAS"),
    ELEC("ELEC");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;


    TypeOfFluid(String key){
        this.key = key;
    }

    public static EnumEntries<TypeOfFluid> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }

}
