package com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo

import android.content.res.Resources
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.ejp.model.EjpTempoServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.SeasonDayEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.ejp.mapper.TransformSeasonSearchContentROtoEntityUseCase
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.ObserveEjpTempoServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEffacementErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEjpPeriodUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsSeasonErrorUseCase
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewState
import io.reactivex.Single
import org.joda.time.LocalDate

/**
 * The state of the EJP or Tempo screen for a contract. For EJP, a day outside the season gives
 * NoEjpPeriod. Then a failure of both the season counts and the days gives AllWsKo, of one of them
 * SeasonKo or EffacementKo, and otherwise the data. dates holds the days asked for with their types
 * (today, then tomorrow). Never fails: only the first value is used and any error becomes Error.
 */
class GetEjpTempoViewStateUseCase(
    private val observeEjpTempoServicesUseCase: ObserveEjpTempoServicesUseCase,
    private val isSeasonErrorUseCase: IsSeasonErrorUseCase,
    private val isEffacementErrorUseCase: IsEffacementErrorUseCase
) {

    /** The form the Koin definition builds, with the period rule and the resources given. */
    constructor(
        isSeasonErrorUseCase: IsSeasonErrorUseCase,
        isEffacementErrorUseCase: IsEffacementErrorUseCase,
        isEjpPeriodUseCase: IsEjpPeriodUseCase,
        observeEjpTempoServicesUseCase: ObserveEjpTempoServicesUseCase,
        resources: Resources
    ) : this(observeEjpTempoServicesUseCase, isSeasonErrorUseCase, isEffacementErrorUseCase) {
        this.isEjpPeriodUseCase = isEjpPeriodUseCase
        this.resources = resources
    }

    private var isEjpPeriodUseCase: IsEjpPeriodUseCase? = null
    private var resources: Resources? = null

    operator fun invoke(accordContractId: String, energyOfferType: EnergyOfferType): Single<EjpTempoViewState> {
        // Read once per call, so the period check uses the day of the call.
        val today = LocalDate.now()
        return observeEjpTempoServicesUseCase.execute(accordContractId, energyOfferType)
            .firstOrError()
            .map { services -> toViewState(services, energyOfferType, today) }
            .onErrorReturn { error ->
                val resources = this@GetEjpTempoViewStateUseCase.resources ?: ToothpickUtils.getContext().resources
                EjpTempoViewState.Error(
                    resources.getString(
                        if (error is ConnectionUnavailableException) R.string.error_network_please_connect
                        else R.string.ejp_tempo_common_error
                    )
                )
            }
    }

    private fun toViewState(
        services: EjpTempoServicesEntity,
        energyOfferType: EnergyOfferType,
        today: LocalDate
    ): EjpTempoViewState {
        val isEjp = energyOfferType == EnergyOfferType.EJP
        if (isEjp && !(isEjpPeriodUseCase ?: isSeasonErrorUseCase.isEjpPeriodUseCase).isEjpPeriod(today, services)) {
            return EjpTempoViewState.NoEjpPeriod(services)
        }
        val dates = services.dates
        val ejpData = ejpData(services.typeOfDays, energyOfferType)
        val tempoData = services.typeOfDays
        val isSeasonKo = isSeasonErrorUseCase.isSeasonError(services)
        val isEffacementKo = isEffacementErrorUseCase.isEffacementError(services.dates)
        return when {
            isSeasonKo && isEffacementKo -> EjpTempoViewState.AllWsKo(isEjp, dates, ejpData, tempoData)
            isSeasonKo -> EjpTempoViewState.SeasonKo(isEjp, dates, ejpData, tempoData)
            isEffacementKo -> EjpTempoViewState.EffacementKo(isEjp, dates, ejpData, tempoData)
            isEjp -> EjpTempoViewState.DataEjp(dates, ejpData)
            else -> EjpTempoViewState.DataTempo(dates, tempoData)
        }
    }

    /**
     * The EJP count of the season, else its first entry, else the offer's default season.
     */
    private fun ejpData(seasons: List<SeasonDayEntity>, energyOfferType: EnergyOfferType): SeasonDayEntity =
        seasons.firstOrNull { it.typeOfDay == TypeOfDay.EJP }
            ?: seasons.firstOrNull()
            ?: TransformSeasonSearchContentROtoEntityUseCase.getDefaultSeasonDayEntity(energyOfferType)
}
