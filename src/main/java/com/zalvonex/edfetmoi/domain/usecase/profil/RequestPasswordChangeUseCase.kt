/*
 * Builds a password change request from the partner id and both passwords, and returns the
 * Completable from the user repository.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.user.UserRepository
import com.zalvonex.edfdata.repository.user.remote.PostChangerMotDePasseRequest
import io.reactivex.Completable

class RequestPasswordChangeUseCase {
    fun execute(idBp: String?, currentPassword: String, newPassword: String): Completable {
        // A null idBp gives a Completable that fails on subscribe without logging, rather than
        // throwing at call time.
        return when {
            (idBp != null) -> {
                val postRequest = PostChangerMotDePasseRequest(idBp, currentPassword, newPassword)
                UserRepository.requestPasswordChange(postRequest)
            }
            else -> Completable.error(Exception("RequestPasswordChangeUseCase (idBp null)"))
        }
    }
}
