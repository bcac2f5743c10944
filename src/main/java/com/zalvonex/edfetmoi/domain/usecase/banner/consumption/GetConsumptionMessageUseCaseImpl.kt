/*
 * Builds the banner stream for the selected trade agreement. Agreements lacking electricity or gas
 * complete empty. Otherwise it reads the last month of daily electricity and gas consumptions and
 * emits OneOfConsumptionIsUnavailable when exactly one side is empty. The Observable emits at most
 * one item.
 */
package com.zalvonex.edfetmoi.domain.usecase.banner.consumption

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.LocalDate

/**
 * For a trade agreement with both energies: when the daily consumptions of the last month are
 * there for one energy and missing for the other, that one is unavailable.
 */
class GetConsumptionMessageUseCaseImpl(
    private val dailyElecConsumptionDatastore: DailyElecConsumptionDatastore,
    private val dailyGasConsumptionDatastore: DailyGasConsumptionDatastore
) : GetConsumptionMessageUseCase {

    override fun execute(): Observable<BannerMessageViewState> =
        GetSelectedTradeAgreementEntityUseCaseRx().execute()
            .flatMapMaybe { tradeAgreement ->
                val energies = tradeAgreement.contractList.mapNotNull { it.offer.energy }.toSet()
                if (!energies.containsAll(listOf(Transco01.ELECTRICITE, Transco01.GAZ))) {
                    Maybe.empty()
                } else {
                    // The window uses the device's current date, and minusMonths works in calendar
                    // months: from 31 March the window starts on the last day of February.
                    val endDate = LocalDate.now()
                    val beginDate = endDate.minusMonths(1)
                    // rxSingle bridges the suspending flow reads into Rx. The electricity read
                    // runs first, then the gas read.
                    rxSingle {
                        // first() takes only the flow's first emission. A flow that completes
                        // without emitting throws NoSuchElementException, which errors the stream.
                        val elec = dailyElecConsumptionDatastore
                            .observeConsumptions(tradeAgreement.id, beginDate.toDate(), endDate.toDate())
                            .first()
                        val gas = dailyGasConsumptionDatastore
                            .observeDailyGasConsumptions(tradeAgreement.id, beginDate.toDate(), endDate.toDate())
                            .first()
                        // Example: 30 electricity days and no gas days give true and the banner.
                        // Both empty, or both filled, give false and no banner.
                        elec.isEmpty() != gas.isEmpty()
                    }.flatMapMaybe { oneIsMissing ->
                        if (oneIsMissing) Maybe.just<BannerMessageViewState>(BannerMessageViewState.OneOfConsumptionIsUnavailable())
                        else Maybe.empty()
                    }
                }
            }
            .toObservable()
}
