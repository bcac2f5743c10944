/*
 * Turns the first emission of the Tempo services stream into one EjpTempoViewState, following the
 * EJP flow but without a period check. A season failure is found by isNoDataTempo on the day list,
 * and an effacement failure by isEffacementError on the dates. Error states carry hasEjpInfos
 * false, the day list as monthlyConsumptions and a fixed EjpData as currentEcc. Upstream failures,
 * and an empty stream, become an Error state with a localized message.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo

import android.content.res.Resources
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.ejp.model.EjpData
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.ObserveTempoServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEffacementErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsSaisonErrorUseCase
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewState
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

class GetTempoViewStateUseCase @Inject constructor(
    private val isSaisonErrorUseCase: IsSaisonErrorUseCase,
    private val isEffacementKoUseCase: IsEffacementErrorUseCase,
    private val observeTempoServicesUseCase: ObserveTempoServicesUseCase,
    private val resources: Resources
) {

    /**
     * firstOrError keeps only the first mapped value, so later emissions never reach the
     * subscriber.
     */
    fun execute(): Single<EjpTempoViewState> {
        return observeTempoServicesUseCase
            .execute()
            .map {
                // Fixed season bounds with -1 counters, as Tempo provides no EJP day counts
                val mockedEccData = EjpData(-1, -1, LocalDate(2022, 11, 1), LocalDate(2023, 3, 31))
                // The no-data check comes first, so a lone NO_DATA entry with failing dates gives
                // AllWsKo rather than EffacementKo.
                when {
                    isSaisonErrorUseCase.isNoDataTempo(it) -> {
                        if (isEffacementKoUseCase.isEffacementError(it.dates)) {
                            EjpTempoViewState.AllWsKo(
                                hasEjpInfos = false,
                                lastEcc = it.dates,
                                currentEcc = mockedEccData,
                                monthlyConsumptions = it.typeOfDays
                            )
                        } else {
                            // Reached when the single entry is NO_DATA but the dates pass the
                            // effacement check.
                            EjpTempoViewState.SaisonKo(
                                hasEjpInfos = false,
                                lastEcc = it.dates,
                                currentEcc = mockedEccData,
                                monthlyConsumptions = it.typeOfDays
                            )
                        }
                    }
                    // Checked only when the day list holds real data, for example two or more
                    // entries, or one entry that is not NO_DATA.
                    isEffacementKoUseCase.isEffacementError(it.dates) -> {
                        EjpTempoViewState.EffacementKo(
                            hasEjpInfos = false,
                            lastEcc = it.dates,
                            currentEcc = mockedEccData,
                            monthlyConsumptions = it.typeOfDays
                        )
                    }

                    else -> {
                        // The success state drops the fixed EjpData and passes only the dates and
                        // the day list.
                        EjpTempoViewState.DataTempo(
                            lastEcc = it.dates,
                            typeOfDays = it.typeOfDays
                        )
                    }
                }
            }.firstOrError()
            .onErrorResumeNext { error ->
                val errorViewState =
                    if (error is ConnectionUnavailableException) {
                        // A missing connection gets the network message; any other failure gets
                        // the common message.
                        EjpTempoViewState.Error(resources.getString(R.string.error_network_please_connect))
                    } else {
                        EjpTempoViewState.Error(resources.getString(R.string.ejp_tempo_common_error))
                    }
                Single.just(errorViewState)
            }
    }
}
