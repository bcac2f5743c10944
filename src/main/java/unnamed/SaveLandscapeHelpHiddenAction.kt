/*
 * An RxJava Action whose run() has the use case's load-curve data store save the landscape help
 * view as hidden.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLandscapeModeHelpViewHiddenUseCase
import io.reactivex.functions.Action

class SaveLandscapeHelpHiddenAction (val useCase: SaveLandscapeModeHelpViewHiddenUseCase) : Action {
	override fun run() {
		useCase.loadCurveLandscapeDataStore.saveLoadCurveLandscapeModeHidden()
	}
}
