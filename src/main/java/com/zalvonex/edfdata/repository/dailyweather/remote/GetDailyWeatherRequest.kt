/*
 * The typed execute stores its three arguments in fields and then calls the base execute, which
 * builds the call through getRequest. Because the fields are shared, an instance used for several
 * calls keeps the last call's values. Each answer is mapped by a mapper fetched from Koin.
 */
package com.zalvonex.edfdata.repository.dailyweather.remote

import com.zalvonex.edfdata.database.DailyWeatherRO
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.dailyweather.mapper.TransformRawToDailyWeatherROUseCase
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import io.reactivex.Single
import org.koin.core.context.GlobalContext
import java.util.Date

/**
 * Fetches the site's weather of each day between two days (yyyy-MM-dd, the end day excluded) and
 * maps it to the stored weathers of the contract.
 */
class GetDailyWeatherRequest : BaseEdeliaNewsfeedRequest<Single<List<DailyWeatherRO>>>() {

    var beginDay: Date? = null
    var endDay: Date? = null
    var accordContractId: String? = null

    /**
     * The fields must be set before execute(); getRequest fails without a network call if any is
     * null.
     */
    fun execute(beginDay: Date, endDay: Date, accordContractId: String): Single<List<DailyWeatherRO>> {
        this.beginDay = beginDay
        this.endDay = endDay
        this.accordContractId = accordContractId
        return execute()
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/daily-weather"

    override fun getDefaultWsName(): String = "getDailyWeather"

    override fun getRequest(): Single<List<DailyWeatherRO>> {
        val begin = beginDay
        val end = endDay
        val contract = accordContractId
        if (begin == null || end == null || contract == null) {
            return Single.error(IllegalStateException("GetDailyWeatherRequest: null parameters"))
        }
        // The HTTP status is not checked here; a null body maps to an empty list rather than an
        // error.
        return getApi()
            .getDailyWeather(getWebServiceUrl(), formatDate(DATE_FORMAT, begin), formatDate(DATE_FORMAT, end))
            .map { response ->
                GlobalContext.get().get<TransformRawToDailyWeatherROUseCase>().transform(response.body().orEmpty(), contract)
            }
    }

    companion object {
        /**
         * Only the day part of each date is sent; the time of day is dropped.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
