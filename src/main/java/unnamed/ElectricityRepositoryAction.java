/*
 * RxJava Action that calls one of two static ElectricityConsumptionRepository methods with a
 * repository and an int argument fixed at construction: kind 0 selects
 * removeOnGoingPostRequestOnError and any other kind selects removeOnGoingPostRequestOnEach.
 */
package unnamed;

import com.zalvonex.edfdata.repository.elec.ElectricityConsumptionRepository;

import io.reactivex.functions.Action;

public final class ElectricityRepositoryAction implements Action {
    public final int kind;

    public final ElectricityConsumptionRepository repository;

    public final int argument;

    /**
     * The order is repository, argument, kind. Both ints are plain int, so a swapped pair still
     * compiles but changes which method runs and with what value.
     */
    public ElectricityRepositoryAction(ElectricityConsumptionRepository repository, int argument, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int argument = this.argument;
        ElectricityConsumptionRepository repository = this.repository;
        switch (kind) {
            case 0:
                ElectricityConsumptionRepository.removeOnGoingPostRequestOnError(repository, argument);
                return;
            default:
                ElectricityConsumptionRepository.removeOnGoingPostRequestOnEach(repository, argument);
                return;
        }
    }
}
