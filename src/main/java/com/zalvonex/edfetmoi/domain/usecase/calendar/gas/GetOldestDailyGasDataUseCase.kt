/*
 * Emits the end date of the oldest daily gas consumption record for the selected trade agreement,
 * converted with toLocalDate. It follows changes to the datastore's observed record.
 */
package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate

open class GetOldestDailyGasDataUseCase {
    lateinit var tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx
    lateinit var gasConsumptionDatastore: DailyGasConsumptionDatastore

    /**
     * Both fields must be set first. distinct() runs before the null filter, so it compares whole
     * records rather than dates. The !! cannot fail, because filter has already removed null end
     * dates. No null is emitted despite the nullable type.
     */
    fun execute(): Observable<LocalDate?> =
        tradeAgreementUseCase.execute()
            .subscribeOn(Schedulers.io())
            .flatMapObservable { tradeAgreementEntity ->
                gasConsumptionDatastore.observeOldestDailyGasData(tradeAgreementEntity.id).asObservable()
            }
            .distinct()
            .filter { it.endDate != null }
            .map {
                // A record without an endDate is skipped and emits no date.
                it.endDate!!.toLocalDate()
            }
}
