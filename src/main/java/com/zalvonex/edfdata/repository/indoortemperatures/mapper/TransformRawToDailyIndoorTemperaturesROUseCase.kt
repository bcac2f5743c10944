package com.zalvonex.edfdata.repository.indoortemperatures.mapper

import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.indoortemperatures.model.RawIndoorTemperature
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models.SqliteDailyIndoorTemperatures
import io.reactivex.Single

/**
 * Maps the daily indoor temperatures of the web service to stored rows for one contract, in the
 * response's order; each row's key is built from the contract and its day. A null aggregates
 * gives an empty list; an aggregate whose time does not parse fails the whole mapping with a
 * ParsingException.
 */
open class TransformRawToDailyIndoorTemperaturesROUseCase(
    private val uniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase
) {

    open fun execute(
        raw: RawIndoorTemperature,
        accordContractId: String
    ): Single<List<SqliteDailyIndoorTemperatures>> =
        try {
            Single.just(raw.aggregates.orEmpty().map { aggregate ->
                val date = StringUtils.parseDate(aggregate.timestamp, DATE_FORMAT)
                    ?: throw IllegalArgumentException("Unparsable time ${aggregate.timestamp}")
                SqliteDailyIndoorTemperatures(
                    uniquePrimaryKeyIdUseCase.execute(IDENTIFIER_PREFIX, date, accordContractId),
                    date,
                    aggregate.value?.toDouble(),
                    accordContractId
                )
            })
        } catch (e: Exception) {
            Single.error(
                ParsingException(
                    "TransformRawToDailyIndoorTemperaturesROUseCase",
                    "Failed to parse daily indoor temperatures"
                )
            )
        }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val IDENTIFIER_PREFIX = "DAILY_INDOOR_TEMPERATURES"
    }
}
