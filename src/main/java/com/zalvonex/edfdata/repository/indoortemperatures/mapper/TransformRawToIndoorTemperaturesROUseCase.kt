/*
 * Maps a raw indoor-temperature response into IndoorTemperaturesRO rows and wraps them in a
 * Single. Each aggregate becomes one row with its parsed date, a generated identifier, its value
 * as the temperature, and the contract id. getUniquePrimaryKeyIdUseCase must be assigned before
 * execute runs. A NullPointerException raised while mapping is returned as a ParsingException
 * error instead of being thrown.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.mapper

import com.zalvonex.edfdata.database.IndoorTemperaturesRO
import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.indoortemperatures.model.RawIndoorTemperature
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

import io.reactivex.Single

class TransformRawToIndoorTemperaturesROUseCase {

    lateinit var getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase

    fun execute(
        raw: RawIndoorTemperature,
        accordContractId: String
    ): Single<List<IndoorTemperaturesRO>> {
        return try {
            val list = mutableListOf<IndoorTemperaturesRO>()
            // If aggregates is null, nothing is mapped and an empty list is emitted. The result of
            // map is discarded, and rows are collected through list.add.
            raw.aggregates?.map {
                IndoorTemperaturesRO().apply {
                    date = StringUtils.parseDate(it.timestamp, DATE_FORMAT)
                    // The date must be set first, because the identifier is built from it together
                    // with identifierPrefix and the contract id.
                    identifier = getUniquePrimaryKeyIdUseCase.execute(identifierPrefix, date, accordContractId)
                    temperature = it.value
                    this.accordContractId = accordContractId
                    list.add(this)
                }
            }
            Single.just(list)
        } catch (e: NullPointerException) {
            // Missing fields in the raw response surface as a NullPointerException
            Single.error(
                ParsingException(
                    "TransformRawToIndoorTemperaturesROUseCase",
                    "Failed to parseto entity because of null values"
                )
            )
        }
    }

    companion object {
        /**
         * This pattern has seconds precision and a literal Z, with no milliseconds.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }


}
