/*
 * Wraps one deferred save of a list of indexes as an RxJava Action. The constructor captures the
 * repository, two identifiers, the list and a type code, and run later forwards them to the
 * electricity or gas save routine chosen by that code.
 */
package com.zalvonex.edfdata.repository.indexes;

import com.zalvonex.edfdata.repository.BaseRepository;

import io.reactivex.functions.Action;

import java.util.List;

public final class SaveIndexesAction implements Action {
    // 0 saves electricity indexes, any other value saves gas indexes
    public final int type;
    /**
     * Declared as BaseRepository but cast in run: it must be an ElectricityIndexesRepository when
     * type is 0 and a GasIndexesRepository otherwise, or the cast throws ClassCastException.
     */
    public final BaseRepository repository;
    public final String firstIdentifier;
    public final String secondIdentifier;
    public final List indexes;

    public SaveIndexesAction(BaseRepository repository, String firstIdentifier, String secondIdentifier, List indexes, int type) {
        this.type = type;
        this.repository = repository;
        this.firstIdentifier = firstIdentifier;
        this.secondIdentifier = secondIdentifier;
        this.indexes = indexes;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int currentType = this.type;
        String first = this.firstIdentifier;
        List savedIndexes = this.indexes;
        String second = this.secondIdentifier;
        BaseRepository baseRepository = this.repository;
        // Example: type 0 takes the electricity branch, while 1, -1 or any other value falls to
        // default and saves gas indexes.
        switch (currentType) {
            case 0:
                ElectricityIndexesRepository$execute$saveFunction$1.saveIndexes((ElectricityIndexesRepository) baseRepository, first, second, savedIndexes);
                return;
            default:
                GasIndexesRepository$observeGasIndexes$saveFunction$1.saveIndexes((GasIndexesRepository) baseRepository, first, second, savedIndexes);
                return;
        }
    }
}
