/*
 * Turns a parsed Linky deployment response into a LinkyEntity, wrapped in an RxJava Single.
 * execute first checks the status code: a blank code gives a ParsingException, and a code that
 * starts with the success prefix has its data mapped. Any other code gives a FunctionalException
 * that carries the code. Anything thrown during mapping is also turned into a FunctionalException
 * with the status code.
 */
package com.zalvonex.edfdata.repository.linky.remote.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.linky.model.LinkyEntity
import com.zalvonex.edfdata.repository.linky.model.LinkyStatus
import com.zalvonex.edfdata.repository.linky.remote.model.GetDeploiementLinkyResponse
import com.zalvonex.edfetmoi.common.utils.extension.parseLocalDate
import io.reactivex.Single
import org.joda.time.LocalTime

class TransformRawToLinkyEntityUseCase {

    companion object {
        private const val IS_GINKO = 1
        private const val LINKY_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.S"
        private const val SUCCESSFUL_CODE = "PSC0000"
    }

    fun execute(response: GetDeploiementLinkyResponse): Single<LinkyEntity> {
        return try {
            if (response.statusCode.isNullOrBlank()) {
                Single.error(ParsingException("GetDeploiementLinkyRequest", "statusCode is null or empty"))
            } else if (response.statusCode.startsWith(SUCCESSFUL_CODE)) {
                // If a success response has no data, the !! throws here, and the catch below turns
                // that into a FunctionalException.
                transformToLinkyEntity(response.linkyData!!)
            } else {
                Single.error(FunctionalException(response.statusCode))
            }
        } catch (exception: Exception) {
            Single.error(FunctionalException(response.statusCode))
        }
    }

    private fun transformToLinkyEntity(data: GetDeploiementLinkyResponse.RawLinkyData): Single<LinkyEntity> {
        // isGinko is true only when ginko equals 1. Both dates are parsed with the full date-time
        // pattern and then set to midnight, so their time part is dropped. A null string skips
        // parsing and yields null.
        val linkyEntity = LinkyEntity(
                isGinko = data.ginko == IS_GINKO,
                statusLinky = LinkyStatus.getLinkStatus(data.status),
                laidMonth = data.layMonth,
                communicatingDate = data.communicatingDate?.let { parseLocalDate(it, LINKY_DATE_FORMAT)?.toLocalDateTime(LocalTime.MIDNIGHT) },
                society = data.society,
                laidDate = data.layDate?.let { parseLocalDate(it, LINKY_DATE_FORMAT)?.toLocalDateTime(LocalTime.MIDNIGHT) })

        return Single.just(linkyEntity)
    }
}
