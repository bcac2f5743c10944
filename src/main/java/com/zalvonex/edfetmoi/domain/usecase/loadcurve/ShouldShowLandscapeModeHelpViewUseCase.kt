package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveLandscapeDataStore
import javax.inject.Inject

/**
 * Whether the load curve still shows its landscape-mode help: until it was closed once. Toothpick
 * builds it bare and then sets the store (ShouldShowLandscapeModeHelpViewUseCase__MemberInjector).
 */
class ShouldShowLandscapeModeHelpViewUseCase {

    @Inject
    lateinit var loadCurveLandscapeDataStore: LoadCurveLandscapeDataStore

    operator fun invoke(): Boolean = !loadCurveLandscapeDataStore.isLoadCurveLandscapeModeHidden()
}
