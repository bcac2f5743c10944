/*
 * Emits the end date of the oldest daily electricity consumption record for the selected trade
 * agreement, as a Joda LocalDate. It emits again whenever the datastore's observed record changes
 * to one not seen before.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate

open class GetOldestDailyDataDateUseCase {
    lateinit var tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx
    lateinit var elecConsumptionDatastore: DailyElecConsumptionDatastore

    /**
     * Both lateinit fields must be set before this is called. The agreement lookup is subscribed
     * on the io scheduler. distinct() drops any record equal to one emitted earlier, not only
     * back-to-back repeats.
     */
    fun execute(): Observable<LocalDate> =
        tradeAgreementUseCase.execute()
            .subscribeOn(Schedulers.io())
            .flatMapObservable { tradeAgreementEntity ->
                elecConsumptionDatastore.observeOldestDailyData(tradeAgreementEntity.id).asObservable()
            }
            .distinct()
            .map {
                LocalDate(it.endDate)
            }
}
