/*
 * Koin definition factory that builds a fresh AromErrorExtractionUseCase with its no-argument
 * constructor on each call, ignoring both the Koin scope and the supplied parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.AromErrorExtractionUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleAromErrorExtractionUseCase : Lambda<AromErrorExtractionUseCase>(2), Function2<Scope, ParametersHolder, AromErrorExtractionUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = AromErrorExtractionUseCase()
}
