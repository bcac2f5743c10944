/*
 * Lists every state the Tempo screen can render. Stateless states are objects, while Data groups
 * the three result shapes, so the fragment can treat them together. TempoOther carries only colour
 * counts. TempoTariffOnlyToday adds today's entry, and TempoTariffTodayAndTomorrow adds tomorrow's
 * entry too. Both carry dates as ready-to-show strings.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.tempo

import com.zalvonex.edfdata.repository.ejp.model.TempoColorEntity
import com.zalvonex.edfdata.repository.ejp.model.TempoEjpDateEntity

sealed class TempoViewState {

    object Loading : TempoViewState()
    object NoDataAvailable : TempoViewState()
    object SessionExpired : TempoViewState()

    sealed class Data : TempoViewState() {
        data class TempoOther(val tempoColors : List<TempoColorEntity>)  : Data()
        data class TempoTariffOnlyToday(
            val today: TempoEjpDateEntity,
            val tempoColors: List<TempoColorEntity>,
            val dateTodayToTransformed: String
        ) : Data()

        data class TempoTariffTodayAndTomorrow(
            val today: TempoEjpDateEntity,
            val tomorrow: TempoEjpDateEntity,
            val tempoColors: List<TempoColorEntity>,
            val dateTodayToTransformed: String,
            val dateTomorrowToTransformed: String
        ) : Data()
    }

    /**
     * Carries text that the fragment shows as is, in place of the screen content.
     */
    data class Error(val messageError: String) : TempoViewState()
}
