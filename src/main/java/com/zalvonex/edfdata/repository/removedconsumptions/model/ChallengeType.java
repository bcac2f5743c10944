/*
 * Lists the two challenge kinds, PEAK_DAY and REWARD_DAY; getEntries returns a list of them in
 * declaration order, built once from values().
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChallengeType {
    PEAK_DAY,
    REWARD_DAY;

    public static EnumEntries<ChallengeType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
