/*
 * Reads a contract's daily weather rows between two dates from the datastore's flow as an Rx
 * Observable, re-mapping each emitted list row by row into DailyWeatherRO objects with the same
 * fields. Work is subscribed on the IO scheduler.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfdata.database.DailyWeatherRO
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.DailyWeatherDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.SqliteDailyWeather
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import java.util.Date

/**
 * The stored daily weathers of a contract between two dates, re-emitted whenever the table
 * changes. The DI factory sets the datastore.
 */
open class GetDailyWeatherDBUseCase {

    /**
     * Must be set before fetchDailyWeathers, or the lateinit access throws.
     */
    lateinit var dailyWeatherDatastore: DailyWeatherDatastore

    /**
     * The datastore takes the contract first and the dates after, unlike this method.
     */
    fun fetchDailyWeathers(dateStart: Date, dateEnd: Date, accordContractId: String): Observable<List<DailyWeatherRO>> =
        dailyWeatherDatastore.getWeatherForDates(accordContractId, dateStart, dateEnd)
            .asObservable()
            .map { rows -> rows.map { it.toDailyWeatherRO() } }
            .subscribeOn(Schedulers.io())

    private fun SqliteDailyWeather.toDailyWeatherRO(): DailyWeatherRO {
        // Needed because inside apply, this names the new DailyWeatherRO, not the row.
        val row = this
        return DailyWeatherRO().apply {
            identifier = row.identifier
            date = row.date
            temperature = row.temperature
            imageName = row.imageName
            accordContractId = row.accordContractId
        }
    }
}
