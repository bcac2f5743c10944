/*
 * Replaces the view model's current pilotage info with the given entity and changes nothing else.
 */
package viewmodels.pilotage

import domains.pilotage.entities.PilotageInfoEntity

class PilotageInfoUpdater(private val viewModel: PilotageViewModel) {
    suspend operator fun invoke(pilotageInfoEntity: PilotageInfoEntity) {
        viewModel.apply {
            currentPilotageInfoEntity = pilotageInfoEntity
        }
    }
}
