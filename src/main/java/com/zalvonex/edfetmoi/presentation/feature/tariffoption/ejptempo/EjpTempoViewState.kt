package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import com.zalvonex.edfdata.repository.ejp.model.EjpTempoServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.SeasonDayEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay

/**
 * Sealed, so a when over these states must handle every variant.
 */
sealed class EjpTempoViewState {
    data class DataEjp(
        val dates: List<String>,
        val ejpData: SeasonDayEntity,
    ) : EjpTempoViewState()

    data class DataTempo(
        val dates: List<String>,
        val tempoData: List<Pair<String, TypeOfDay>>,
    ) : EjpTempoViewState()

    data class NoEjpPeriod(
        val ejpServicesEntity: EjpTempoServicesEntity,
    ) : EjpTempoViewState()

    data class Error(
        val message: String,
    ) : EjpTempoViewState()

    /**
     * All three failure states carry both EJP and Tempo data. isEjp selects which set applies and
     * defaults to false, so a caller that omits it gets the Tempo set.
     */
    data class AllWsKo(
        val isEjp: Boolean = false,
        val dates: List<String>,
        val ejpData: SeasonDayEntity,
        val tempoData: List<Pair<String, TypeOfDay>>,
    ) : EjpTempoViewState()

    data class SeasonKo(
        val isEjp: Boolean = false,
        val dates: List<String>,
        val ejpData: SeasonDayEntity,
        val tempoData: List<Pair<String, TypeOfDay>>,
    ) : EjpTempoViewState()

    data class EffacementKo(
        val isEjp: Boolean = false,
        val dates: List<String>,
        val ejpData: SeasonDayEntity,
        val tempoData: List<Pair<String, TypeOfDay>>,
    ) : EjpTempoViewState()
}
