package com.zalvonex.edfdata.repository.consent.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.consent.remote.model.PostMiseAJourAttributsMensualisationSansSurpriseResponse
import io.reactivex.Completable

/**
 * Checks the state code of the answer to the "monthly payment without surprise" update: a
 * success code completes, a missing code is a parsing error and any other code a functional
 * error carrying it.
 */
open class CheckCodeReturnByMiseAJourMSSRequestUseCase {

    fun execute(response: PostMiseAJourAttributsMensualisationSansSurpriseResponse): Completable {
        val returnCode = response.returnCode
        return when {
            returnCode.isNullOrBlank() ->
                Completable.error(ParsingException("PostMiseAJourAttributsMensualisationSansSurpriseRequest", "returnCode is null or empty"))
            returnCode.startsWith(SUCCESSFUL_CODE) -> Completable.complete()
            else -> Completable.error(FunctionalException(returnCode))
        }
    }

    companion object {
        private const val SUCCESSFUL_CODE = "PSC0000"
    }
}

/** The implementation that the Koin start-up module binds. */
class CheckCodeReturnByMiseAJourMSSRequestUseCaseImpl : CheckCodeReturnByMiseAJourMSSRequestUseCase()
