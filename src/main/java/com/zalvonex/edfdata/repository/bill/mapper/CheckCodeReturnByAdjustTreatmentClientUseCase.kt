package com.zalvonex.edfdata.repository.bill.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.remote.model.PostAdjustTreatmentClientResponse
import io.reactivex.Completable

/**
 * Completes when the adjustment service answered with a success code (only zeros, or none);
 * fails with a [FunctionalException] carrying the code otherwise.
 */
class CheckCodeReturnByAdjustTreatmentClientUseCase {

    fun execute(response: PostAdjustTreatmentClientResponse): Completable {
        val code = response.returnCode.orEmpty()
        return if (code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' }) Completable.complete()
        else Completable.error(FunctionalException(code))
    }
}
