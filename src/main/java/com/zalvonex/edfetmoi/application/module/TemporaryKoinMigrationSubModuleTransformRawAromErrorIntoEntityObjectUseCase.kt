/*
 * Koin definition factory for TransformRawAromErrorIntoEntityObjectUseCase. Invoke takes the Koin
 * scope and parameters holder that Function2 requires but builds the use case from its no-argument
 * constructor, producing a new object per call.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.mapper.TransformRawAromErrorIntoEntityObjectUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleTransformRawAromErrorIntoEntityObjectUseCase : Lambda<TransformRawAromErrorIntoEntityObjectUseCase>(2), Function2<Scope, ParametersHolder, TransformRawAromErrorIntoEntityObjectUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = TransformRawAromErrorIntoEntityObjectUseCase()
}
