package com.zalvonex.edfdata.repository.service.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.service.remote.model.PostSouscrireResilierRcResponse
import io.reactivex.Completable

/**
 * Checks the state code of the answer to a service subscription/termination: a success code
 * completes, a missing code is a parsing error and any other code a functional error carrying it.
 */
class CheckReturnCodeBySouscrireResilierRcUseCase {

    fun execute(response: PostSouscrireResilierRcResponse): Completable {
        val returnCode = response.returnCode
        return when {
            returnCode.isBlank() ->
                Completable.error(ParsingException("PostSouscrireResilierRequest", "returnCode is null or empty"))
            returnCode.startsWith(SUCCESSFUL_CODE) -> Completable.complete()
            else -> Completable.error(FunctionalException(returnCode))
        }
    }

    companion object {
        private const val SUCCESSFUL_CODE = "PSC0000"
    }
}
