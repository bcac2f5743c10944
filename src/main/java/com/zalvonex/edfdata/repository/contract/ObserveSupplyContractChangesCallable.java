/*
 * Wraps a deferred read of stored supply-contract changes for one supply id. The constructor
 * captures the repository, the id and the index. call then dispatches on the index and delegates
 * to the matching static getChangesFromStore helper, passing the id unchanged.
 */
package com.zalvonex.edfdata.repository.contract;

import com.zalvonex.edfdata.repository.BaseRepository;

import java.util.concurrent.Callable;

// Index 0 reads electricity contract changes, any other index reads gas contract changes.
public final class ObserveSupplyContractChangesCallable implements Callable {

    public final int observerIndex;

    public final BaseRepository repository;

    public final String supplyId;

    public ObserveSupplyContractChangesCallable(BaseRepository repository, String supplyId, int observerIndex) {
        this.observerIndex = observerIndex;
        this.repository = repository;
        this.supplyId = supplyId;
    }

    @Override
    public final Object call() {
        int observerIndex = this.observerIndex;
        String supplyId = this.supplyId;
        BaseRepository repository = this.repository;
        switch (observerIndex) {
            case 0:
                // The repository is cast to match the index, so index 0 needs an
                // ElectricityContractRepository and any other index needs a GasContractRepository.
                // A mismatch throws ClassCastException.
                return ElectricityContractRepository$observeElecSupplyContractChanges$1.getChangesFromStore((ElectricityContractRepository) repository, supplyId);
            default:
                return GasContractRepository$observeGasSupplyContractChanges$1.getChangesFromStore((GasContractRepository) repository, supplyId);
        }
    }
}
