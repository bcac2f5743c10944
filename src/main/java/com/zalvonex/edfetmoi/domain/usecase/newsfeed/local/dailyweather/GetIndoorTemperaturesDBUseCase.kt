/*
 * Exposes the locally stored indoor temperatures for one contract and date range as a Flowable,
 * which emits again whenever the data store emits.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfdata.database.IndoorTemperaturesRO
import com.zalvonex.edfdata.repository.indoortemperatures.local.IndoorTemperaturesDataStore
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class GetIndoorTemperaturesDBUseCase {

    lateinit var indoorTemperaturesDataStore: IndoorTemperaturesDataStore

    fun observeIndoorTemperatures(beginDate: Date, endDate: Date, accordContractId: String): Flowable<List<IndoorTemperaturesRO>> {
        // subscribeOn(Schedulers.io()) moves the subscription to the data store onto the IO pool.
        // Callers still choose the thread that observes the results.
        return indoorTemperaturesDataStore.observeIndoorTemperatures(beginDate, endDate, accordContractId)
                .subscribeOn(Schedulers.io())
    }

}
