package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveIndoorTemperaturesDataStore
import javax.inject.Inject

/**
 * Records whether the load curve shows the indoor temperatures. Toothpick builds it bare and then
 * sets the store (SaveLoadCurveIndoorTemperaturesActivatedUseCase__MemberInjector).
 */
class SaveLoadCurveIndoorTemperaturesActivatedUseCase {

    @Inject
    lateinit var loadCurveIndoorTemperaturesDataStore: LoadCurveIndoorTemperaturesDataStore

    fun execute(activated: Boolean) {
        loadCurveIndoorTemperaturesDataStore.saveLoadCurveIndoorTemperaturesActivated(activated)
    }
}
