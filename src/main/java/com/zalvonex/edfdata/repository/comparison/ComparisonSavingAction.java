/*
 * Wraps the saving of a list of comparison items under one comparison id in an RxJava Action, so
 * the write happens only when run() is invoked. The kind field selects the electricity or the gas
 * save helper. The repository must be of the matching class, because run() casts it before
 * delegating.
 */
package com.zalvonex.edfdata.repository.comparison;

import com.zalvonex.edfdata.repository.BaseRepository;

import io.reactivex.functions.Action;

import java.util.List;

public final class ComparisonSavingAction implements Action {
    public final int kind;
    public final BaseRepository repository;
    public final String comparisonId;
    /**
     * A raw list that is passed unchanged to the save helper; its element type is not checked
     * here.
     */
    public final List items;

    public ComparisonSavingAction(BaseRepository repository, String comparisonId, List items, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.comparisonId = comparisonId;
        this.items = items;
    }

    // kind 0 is electricity, any other value gas
    @Override
    public final void run() {
        List items = this.items;
        String comparisonId = this.comparisonId;
        BaseRepository repository = this.repository;
        // Every kind other than 0, such as 1 or -1, takes the gas path.
        switch (this.kind) {
            case 0:
                ElecComparisonRepository$observeElecComparison$1$saveFunction$1.saveComparisons((ElecComparisonRepository) repository, comparisonId, items);
                return;
            default:
                GasComparisonRepository$observeGasComparison$1$saveFunction$1.saveComparisons((GasComparisonRepository) repository, comparisonId, items);
                return;
        }
    }
}
