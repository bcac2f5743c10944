package com.zalvonex.edfdata.repository.user

import com.zalvonex.edfdata.repository.user.remote.PostChangerMotDePasseRequest
import com.zalvonex.edfdata.repository.user.remote.PostDemanderChangementIdMailRequest
import io.reactivex.Completable

/**
 * The customer account's web services (login email and password changes). Each request runs when
 * the Completable is subscribed.
 */
object UserRepository {

    fun requestMailChange(request: PostDemanderChangementIdMailRequest): Completable =
        Completable.defer { request.execute() }

    fun requestPasswordChange(request: PostChangerMotDePasseRequest): Completable =
        Completable.defer { request.execute() }
}
