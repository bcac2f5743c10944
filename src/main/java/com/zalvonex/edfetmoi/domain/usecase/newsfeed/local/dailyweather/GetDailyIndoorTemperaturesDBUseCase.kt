package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfdata.database.IndoorTemperaturesRO
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.DailyIndoorTemperaturesDatastore
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asFlowable
import java.util.Date

/**
 * The stored daily indoor temperatures (from the connected thermostat) of a contract between two
 * dates, re-emitted whenever the table changes. The DI factory sets the datastore.
 */
open class GetDailyIndoorTemperaturesDBUseCase {

    lateinit var datastore: DailyIndoorTemperaturesDatastore

    fun observeDailyIndoorTemperatures(beginDate: Date, endDate: Date, accordContractId: String): Flowable<List<IndoorTemperaturesRO>> =
        datastore.observeDailyIndoorTemperatures(accordContractId, beginDate, endDate)
            .asFlowable()
            .map { rows ->
                rows.map { row ->
                    IndoorTemperaturesRO().apply {
                        identifier = row.identifier
                        date = row.date
                        temperature = row.temperature?.toFloat()
                        this.accordContractId = row.accordContractId
                    }
                }
            }
            .subscribeOn(Schedulers.io())
}
