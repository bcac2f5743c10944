/*
 * Kotlin callback, invoked with a bill projection, that checks the contract held by the screen's
 * evolution view model. When that contract is an electricity or gas contract, it clears the screen
 * state, hides the graph error and asks the euro view model for supply contract changes. Otherwise
 * it only logs an exception at debug level. The evolution view model must therefore hold the
 * contract before this runs.
 */
package unnamed;

import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel;
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class ConsoEnergyCheckAction implements Function1 {
    public final ConsoEcran screen;

    public ConsoEnergyCheckAction(ConsoEcran screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object projObj) {
        ConsoBillProjection proj = (ConsoBillProjection) projObj;
        ConsoEcran scr = this.screen;
        // A null contract skips both use cases and goes straight to the log below.
        if (((ConsumptionEvolutionActivityViewModel) scr.evolutionViewModel).contract != null) {
            // Electricity is tested first, so the gas use case runs only when the electricity
            // check returns false.
            if (new IsElectricityEnergyContractUseCase().execute(((ConsumptionEvolutionActivityViewModel) scr.evolutionViewModel).contract) || new IsGazEnergyContractUseCase().execute(((ConsumptionEvolutionActivityViewModel) scr.evolutionViewModel).contract)) {
                scr.clearState();
                scr.hideGraphError();
                ((ConsoGraphEuroActivityViewModel) scr.euroViewModel).getElectricitySupplyContractChanges();
                return Unit.INSTANCE;
            }
        }
        // Reached when the contract is missing or is neither electricity nor gas
        Timber.d(new Exception("Conso screen, required data in Session are null but should not !"));
        // Both paths return Unit, so the caller cannot tell whether the refresh was started.
        return Unit.INSTANCE;
    }
}
