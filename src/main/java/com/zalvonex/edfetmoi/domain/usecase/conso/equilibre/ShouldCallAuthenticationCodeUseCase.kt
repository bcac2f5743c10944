package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre

import io.reactivex.Single

/**
 * Tells whether the Equilibre web view needs an authentication code before its URL is built.
 */
interface ShouldCallAuthenticationCodeUseCase {
    fun execute(): Single<Boolean>

    fun shouldCall(): Single<Boolean> = execute()

    operator fun invoke(): Single<Boolean> = execute()
}
