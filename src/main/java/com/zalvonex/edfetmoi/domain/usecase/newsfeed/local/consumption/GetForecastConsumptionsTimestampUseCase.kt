package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption

import com.zalvonex.edfetmoi.common.utils.extension.formatDate

import java.util.Date

/**
 * The timestamp the forecast consumptions request sends (its ts parameter): the moment of the
 * call, to the second, with its zone offset; the forecast starts from there.
 */
open class GetForecastConsumptionsTimestampUseCase {

    fun execute(): String = formatDate(TIMESTAMP_FORMAT, Date())

    companion object {
        const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
