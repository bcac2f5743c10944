/*
 * Opens a live read of the stored self-consumed electricity days for one trade agreement and date
 * window, as an RxJava stream over the datastore's coroutine flow.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfetmoi.legacydatastores.electricityAutoConsumptions.ElectricityAutoConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.SqliteElectricityAutoConsumptions
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import java.util.Date

/**
 * The stored days of self-consumed electricity of a trade agreement between two dates, emitted
 * again whenever the stored days change.
 */
interface GetDailyElectricityAutoConsumptionsDbUseCase {
    fun execute(accordContractId: String, beginDate: Date, endDate: Date): Flowable<List<SqliteElectricityAutoConsumptions>>
}

class GetDailyElectricityAutoConsumptionsDbUseCaseImpl(
    private val electricityAutoConsumptionsDatastore: ElectricityAutoConsumptionsDatastore,
) : GetDailyElectricityAutoConsumptionsDbUseCase {

    /**
     * Flowable.defer runs the datastore query at each subscription, not when the stream is built,
     * so every subscriber starts its own flow.
     */
    override fun execute(accordContractId: String, beginDate: Date, endDate: Date): Flowable<List<SqliteElectricityAutoConsumptions>> =
        Flowable.defer {
            // asFlowable carries the flow's emissions into RxJava 2, and cancelling the
            // subscription stops the collection.
            electricityAutoConsumptionsDatastore.observeConsumptionsForDates(accordContractId, beginDate, endDate).asFlowable()
        }
}
