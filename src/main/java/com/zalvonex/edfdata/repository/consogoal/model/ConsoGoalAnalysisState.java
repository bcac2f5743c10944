/*
 * Lists four analysis outcomes for a consumption goal: no target, no analysis available, or an
 * analysis for a year that is still running or has already ended.
 */
package com.zalvonex.edfdata.repository.consogoal.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsoGoalAnalysisState {
    NO_TARGET, NO_ANALYSIS_AVAILABLE, ANALYSIS_AVAILABLE_ON_ONGOING_YEAR, ANALYSIS_AVAILABLE_ON_ENDED_YEAR;
    /**
     * Built once from values(), so the list keeps declaration order.
     */
    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<ConsoGoalAnalysisState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<ConsoGoalAnalysisState> getEntries() {
        return $ENTRIES;
    }
    
    ConsoGoalAnalysisState() {
    }
}
