/*
 * Callable that loads indexes only when call is invoked, not when it is built. Kind 0 uses
 * ElectricityIndexesRepository.loadIndexes and any other kind uses
 * GasIndexesRepository.loadIndexes, each given firstArg and then secondArg.
 */
package unnamed;

import com.zalvonex.edfdata.repository.BaseRepository;
import com.zalvonex.edfdata.repository.indexes.ElectricityIndexesRepository;
import com.zalvonex.edfdata.repository.indexes.GasIndexesRepository;

import java.util.concurrent.Callable;

public final class IndexesRepositoryCallable implements Callable {
    public final int kind;
    public final BaseRepository repository;

    public final String firstArg;

    public final String secondArg;

    public IndexesRepositoryCallable(BaseRepository repository, String firstArg, String secondArg, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        BaseRepository repository = this.repository;
        switch (kind) {
            case 0:
                // The repository must match kind: kind 0 with a GasIndexesRepository, or a
                // non-zero kind with an electricity repository, throws ClassCastException.
                return ElectricityIndexesRepository.loadIndexes((ElectricityIndexesRepository) repository, firstArg, secondArg);
            default:
                return GasIndexesRepository.loadIndexes((GasIndexesRepository) repository, firstArg, secondArg);
        }
    }
}
