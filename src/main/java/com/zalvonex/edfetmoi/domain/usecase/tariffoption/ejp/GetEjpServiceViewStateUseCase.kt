/*
 * Turns the first emission of the EJP services stream into one EjpTempoViewState. That emission
 * goes through three checkers in a fixed order: first the EJP period, then the season counters,
 * then the effacement check on its dates. Any upstream failure becomes an Error state with a
 * localized message instead of reaching the subscriber, and so does an empty stream.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp

import android.content.res.Resources
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.ObserveEjpServicesUseCase
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewState
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate

class GetEjpServiceViewStateUseCase @Inject constructor(
    private val isSaisonErrorUseCase: IsSaisonErrorUseCase,
    private val isEffacementKoUseCase: IsEffacementErrorUseCase,
    private val isEjpPeriodUseCase: IsEjpPeriodUseCase,
    private val observeEjpServices: ObserveEjpServicesUseCase,
    private val resources: Resources
) {

    /**
     * map runs on each emission, but firstOrError keeps only the first mapped value and then
     * disposes the upstream.
     */
    fun execute(): Single<EjpTempoViewState> {
        // Read when execute() is called, not at subscription, so a Single that is held for some
        // time still checks the day it was built.
        val today = LocalDate.now()
        return observeEjpServices.execute()
            .map { neJpServices ->
                if (!isEjpPeriodUseCase.isEjpPeriod(today, neJpServices)) {
                    // Outside the period the error checks are skipped, so broken counters or dates
                    // still give NoEjpPeriod.
                    EjpTempoViewState.NoEjpPeriod(neJpServices)
                } else {
                    if (isSaisonErrorUseCase.isSaisonError(neJpServices)) {
                        // Example: daysTires is -1 and the dates fail the effacement check, which
                        // gives AllWsKo; with valid dates the same counters give SaisonKo.
                        if (isEffacementKoUseCase.isEffacementError(neJpServices.dates)) {
                            EjpTempoViewState.AllWsKo(
                                hasEjpInfos = true,
                                lastEcc = neJpServices.dates,
                                currentEcc = neJpServices.dataEjp,
                                monthlyConsumptions = emptyList()
                            )
                        } else {
                            EjpTempoViewState.SaisonKo(
                                hasEjpInfos = true,
                                lastEcc = neJpServices.dates,
                                currentEcc = neJpServices.dataEjp,
                                monthlyConsumptions = emptyList()
                            )
                        }
                    } else if (isEffacementKoUseCase.isEffacementError(neJpServices.dates)) {
                        // Reached only when neither counter is -1 but the dates fail the
                        // effacement check.
                        EjpTempoViewState.EffacementKo(
                            hasEjpInfos = true,
                            lastEcc = neJpServices.dates,
                            currentEcc = neJpServices.dataEjp,
                            monthlyConsumptions = emptyList()
                        )
                    } else {
                        EjpTempoViewState.DataEjp(
                            lastEcc = neJpServices.dates,
                            currentEcc = neJpServices.dataEjp
                        )
                    }
                }
            }.firstOrError()
            .onErrorResumeNext { error ->
                val errorViewState =
                    if (error is ConnectionUnavailableException) {
                        // firstOrError raises NoSuchElementException on an empty stream; like
                        // every other non-network failure, it ends up with the common message.
                        EjpTempoViewState.Error(resources.getString(R.string.error_network_please_connect))
                    } else {
                        EjpTempoViewState.Error(resources.getString(R.string.ejp_tempo_common_error))
                    }
                Single.just(errorViewState)
            }
    }
}
