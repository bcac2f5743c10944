package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre

import com.zalvonex.edfdata.network.api.external.edelia.ExternalEdeliaAppApiFactory
import io.reactivex.Single

/**
 * Asks the external consumption API for the authentication code that the Equilibre web view's URL
 * carries. A failed call or an answer without a code ends in an error, so callers fall back to
 * the URL without a code.
 */
class GetAuthenticationCodeUseCase(
    private val externalEdeliaAppApiFactory: ExternalEdeliaAppApiFactory
) {

    fun execute(): Single<String> =
        externalEdeliaAppApiFactory.api.value
            .postVisualiserAuthenticationCode(AUTHENTICATION_CODE_PATH)
            .map { response ->
                response.body()?.code ?: throw IllegalStateException("No authentication code")
            }

    operator fun invoke(): Single<String> = execute()

    companion object {
        const val AUTHENTICATION_CODE_PATH = "/v1/visualiser/authentication-code"
    }
}
