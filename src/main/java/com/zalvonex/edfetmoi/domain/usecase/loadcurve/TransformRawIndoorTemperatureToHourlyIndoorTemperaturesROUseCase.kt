package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.indoortemperatures.model.RawIndoorTemperature
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.SqliteHourlyIndoorTemperatures
import io.reactivex.Single
import kotlin.math.roundToLong

/**
 * Maps the hourly indoor temperatures of the web service to stored rows for one contract, in the
 * response's order. Each row's key is built from the contract and its hour; temperatures are
 * stored rounded to the nearest degree. A null aggregates gives an empty list; an aggregate whose
 * time does not parse fails the whole mapping with a ParsingException.
 */
open class TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase {

    lateinit var getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase

    open fun execute(
        raw: RawIndoorTemperature,
        accordContractId: String
    ): Single<List<SqliteHourlyIndoorTemperatures>> =
        try {
            Single.just(raw.aggregates.orEmpty().map { aggregate ->
                val date = StringUtils.parseDate(aggregate.timestamp, DATE_FORMAT)
                    ?: throw IllegalArgumentException("Unparsable time ${aggregate.timestamp}")
                SqliteHourlyIndoorTemperatures(
                    getUniquePrimaryKeyIdUseCase.execute(IDENTIFIER_PREFIX, date, accordContractId),
                    date,
                    aggregate.value?.roundToLong(),
                    accordContractId
                )
            })
        } catch (e: Exception) {
            Single.error(
                ParsingException(
                    "TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase",
                    "Failed to parse hourly indoor temperatures"
                )
            )
        }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val IDENTIFIER_PREFIX = "HOURLY_INDOOR_TEMPERATURES"
    }
}
