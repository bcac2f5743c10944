/*
 * Koin definition function for PostMiseAJourAttributsMensualisationSansSurpriseRequest,
 * constructing it from one dependency resolved in the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.remote.PostMiseAJourAttributsMensualisationSansSurpriseRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class PostMiseAJourAttributsMensualisationSansSurpriseRequestFactory : Function2<Scope, ParametersHolder, PostMiseAJourAttributsMensualisationSansSurpriseRequest> {
    override fun invoke(scope: Scope, p2: ParametersHolder): PostMiseAJourAttributsMensualisationSansSurpriseRequest {
        // The argument's type is inferred from the constructor parameter, so that type must be
        // registered in Koin; the parameters holder is not read.
        return PostMiseAJourAttributsMensualisationSansSurpriseRequest(scope.get()
        )
    }

    companion object {
        val instance = PostMiseAJourAttributsMensualisationSansSurpriseRequestFactory()
    }
}
