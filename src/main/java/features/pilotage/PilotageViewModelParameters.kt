package features.pilotage

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies the Koin parameters used to create the pilotage view model.
 */
class PilotageViewModelParameters(
    private val value: Boolean
): () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // Wraps the single captured Boolean as the only Koin parameter.
        return parametersOf(value)
    }
}
