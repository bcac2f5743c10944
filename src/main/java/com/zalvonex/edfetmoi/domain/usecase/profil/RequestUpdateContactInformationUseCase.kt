/*
 * Sanitizes both phone numbers and sends them with the partner id as a contact update through the
 * bill repository. When idBp is null, it returns a Completable that fails and logs the error.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.remote.PostModifierDonneesPartenaireRequest
import io.reactivex.Completable
import timber.log.Timber

class RequestUpdateContactInformationUseCase {
    fun execute(idBp: String?, phoneNumber: String?, secondaryPhoneNumber: String?): Completable {
        // A new CheckAndTransformIfNeededRemovePhoneNumberUseCase is created for each number, and
        // null numbers are handed to it unchanged.
        val sanitizePhoneNumber: (String?) -> String? = { number ->
            CheckAndTransformIfNeededRemovePhoneNumberUseCase().sanitizePhoneNumber(number)
        }
        // Sanitizing runs before the idBp check, so it happens even when the result is an error.
        val cleanPhoneNumber = sanitizePhoneNumber(phoneNumber)
        val cleanSecondaryPhoneNumber = sanitizePhoneNumber(secondaryPhoneNumber)

        return when {
            (idBp != null) -> {
                val postRequest = PostModifierDonneesPartenaireRequest(idBp, cleanPhoneNumber, cleanSecondaryPhoneNumber)
                BillRepository.requestUpdateContactInformations(postRequest)
            }
            else -> {
                Completable
                        .error(Exception("RequestUpdateContactInformationsUseCase not valid parameters in request"))
                        .doOnError { error ->
                            Timber.e(error)
                        }
            }
        }
    }
}
