/*
 * Wraps a read of stored comparisons for one comparison id in a Callable, so the read happens only
 * when call() runs. The kind field picks the electricity or the gas read helper. The repository
 * passed in must be of the matching class, because call() casts it before delegating.
 */
package com.zalvonex.edfdata.repository.comparison;

import com.zalvonex.edfdata.repository.BaseRepository;

import java.util.concurrent.Callable;

public final class ComparisonObservingCallable implements Callable {
    public final int kind;
    public final BaseRepository repository;
    public final String comparisonId;

    public ComparisonObservingCallable(BaseRepository repository, String comparisonId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.comparisonId = comparisonId;
    }

    // kind 0 is electricity, any other value gas
    @Override
    public final Object call() {
        String comparisonId = this.comparisonId;
        BaseRepository repository = this.repository;
        // Any kind other than 0 casts the repository to GasComparisonRepository, so kind 1 with an
        // ElecComparisonRepository would throw ClassCastException.
        switch (this.kind) {
            case 0:
                return ElecComparisonRepository$observeElecComparison$1.readComparisons((ElecComparisonRepository) repository, comparisonId);
            default:
                return GasComparisonRepository$observeGasComparison$1.readComparisons((GasComparisonRepository) repository, comparisonId);
        }
    }
}
