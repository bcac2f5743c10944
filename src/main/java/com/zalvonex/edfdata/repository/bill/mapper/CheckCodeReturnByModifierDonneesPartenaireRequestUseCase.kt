package com.zalvonex.edfdata.repository.bill.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.remote.model.PostModifierDonneesPartenaireResponse
import io.reactivex.Completable

/**
 * The partner-data update succeeded when its return code holds only zeros (or is missing, as the
 * other PSC answers are read); any other code fails with a [FunctionalException] carrying it.
 */
class CheckCodeReturnByModifierDonneesPartenaireRequestUseCase {

    fun execute(response: PostModifierDonneesPartenaireResponse): Completable {
        val code = response.returnCode.orEmpty()
        return if (code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' }) {
            Completable.complete()
        } else {
            Completable.error(FunctionalException(code))
        }
    }
}
