package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveIndoorTemperaturesDataStore
import javax.inject.Inject

/**
 * Whether the load curve shows the indoor temperatures, as stored; the counterpart of
 * [SaveLoadCurveIndoorTemperaturesActivatedUseCase]. The store is set after construction.
 */
class IsLoadCurveIndoorTemperaturesActivatedUseCase {

    @Inject
    lateinit var loadCurveIndoorTemperaturesDataStore: LoadCurveIndoorTemperaturesDataStore

    operator fun invoke(): Boolean = loadCurveIndoorTemperaturesDataStore.getIsLoadCurveIndoorTemperaturesActivated()
}
