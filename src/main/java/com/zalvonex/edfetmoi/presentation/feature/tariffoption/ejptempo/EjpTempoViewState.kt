/*
 * Declares the closed set of states the EJP/Tempo screen can show, so a when over it can be
 * exhaustive without an else. EJP success carries one season entry and Tempo success a list, each
 * alongside the effacement dates.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.model.EjpTempoServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.SeasonDayEntity

sealed class EjpTempoViewState {
    data class DataEjp(
        val dates: List<EffacementDateEntity>,
        val ejpData: SeasonDayEntity,
    ) : EjpTempoViewState()

    data class DataTempo(
        val dates: List<EffacementDateEntity>,
        val tempoData: List<SeasonDayEntity>,
    ) : EjpTempoViewState()

    data class NoEjpPeriod(
        val ejpServicesEntity: EjpTempoServicesEntity,
    ) : EjpTempoViewState()

    data class Error(
        val message: String,
    ) : EjpTempoViewState()

    /**
     * AllWsKo, SeasonKo and EffacementKo carry identical fields, and isEjp defaults to false. They
     * are told apart only by their type, and a caller must pass isEjp = true for the EJP case.
     */
    data class AllWsKo(
        val isEjp: Boolean = false,
        val dates: List<EffacementDateEntity>,
        val ejpData: SeasonDayEntity,
        val tempoData: List<SeasonDayEntity>,
    ) : EjpTempoViewState()

    data class SeasonKo(
        val isEjp: Boolean = false,
        val dates: List<EffacementDateEntity>,
        val ejpData: SeasonDayEntity,
        val tempoData: List<SeasonDayEntity>,
    ) : EjpTempoViewState()

    data class EffacementKo(
        val isEjp: Boolean = false,
        val dates: List<EffacementDateEntity>,
        val ejpData: SeasonDayEntity,
        val tempoData: List<SeasonDayEntity>,
    ) : EjpTempoViewState()
}
