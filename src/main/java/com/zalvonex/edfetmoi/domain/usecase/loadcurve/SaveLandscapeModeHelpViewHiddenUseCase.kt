package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveLandscapeDataStore
import javax.inject.Inject

/**
 * Records that the load curve's landscape-mode help was closed, so it is not shown again. The
 * store is set after construction, as for [ShouldShowLandscapeModeHelpViewUseCase].
 */
class SaveLandscapeModeHelpViewHiddenUseCase {

    @Inject
    lateinit var loadCurveLandscapeDataStore: LoadCurveLandscapeDataStore

    operator fun invoke() {
        loadCurveLandscapeDataStore.saveLoadCurveLandscapeModeHidden()
    }
}
