/*
 * Wraps a request to change the account email in a Completable from the user repository. When idBp
 * is null, it returns a Completable that fails and logs the error instead.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.user.UserRepository
import com.zalvonex.edfdata.repository.user.remote.PostDemanderChangementIdMailRequest
import io.reactivex.Completable
import timber.log.Timber

class RequestEmailChangeUseCase {
    fun execute(idBp: String?, newEmail: String): Completable {
        return when {
            (idBp != null) -> {
                val postRequest = PostDemanderChangementIdMailRequest(idBp, newEmail)
                UserRepository.requestMailChange(postRequest)
            }
            else -> {
                // The failure is created rather than thrown, so callers only see it on subscribe,
                // and doOnError logs it each time it is delivered.
                Completable
                        .error(Exception("RequestEmailChangeUseCase not valid parameters in request"))
                        .doOnError { error ->
                            Timber.e(error)
                        }
            }
        }
    }
}
