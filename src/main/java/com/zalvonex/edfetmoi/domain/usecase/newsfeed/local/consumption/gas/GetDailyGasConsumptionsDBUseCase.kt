/*
 * Opens a live read of the stored gas days for one trade agreement and date window, as an RxJava
 * stream over the datastore's coroutine flow.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import java.util.Date

/**
 * The stored days of gas of a trade agreement between two dates, emitted again whenever the
 * stored days change.
 */
interface GetDailyGasConsumptionsDBUseCase {
    fun fetchDailyGasConsumptions(dateStart: Date, dateEnd: Date, accordContractId: String): Flowable<List<SqliteDailyGasConsumption>>
}

class GetDailyGasConsumptionsDBUseCaseImpl(
    private val dailyGasConsumptionDatastore: DailyGasConsumptionDatastore,
) : GetDailyGasConsumptionsDBUseCase {

    /**
     * defer runs the datastore query at each subscription rather than when the stream is built, so
     * every subscriber gets its own flow. asFlowable carries that flow's emissions into RxJava 2.
     */
    override fun fetchDailyGasConsumptions(dateStart: Date, dateEnd: Date, accordContractId: String): Flowable<List<SqliteDailyGasConsumption>> =
        Flowable.defer {
            dailyGasConsumptionDatastore.observeDailyGasConsumptions(accordContractId, dateStart, dateEnd).asFlowable()
        }
}
