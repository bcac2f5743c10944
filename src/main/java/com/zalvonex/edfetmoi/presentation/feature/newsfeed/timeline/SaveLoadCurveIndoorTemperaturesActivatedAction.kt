package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLoadCurveIndoorTemperaturesActivatedUseCase
import io.reactivex.functions.Action

/** Records whether the load curve shows the indoor temperatures ([activated]). */
internal class SaveLoadCurveIndoorTemperaturesActivatedAction(
    private val useCase: SaveLoadCurveIndoorTemperaturesActivatedUseCase,
    private val activated: Boolean
) : Action {
    override fun run() {
        useCase.execute(activated)
    }
}
