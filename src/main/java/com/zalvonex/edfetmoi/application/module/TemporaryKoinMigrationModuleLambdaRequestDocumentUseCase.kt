/*
 * Koin factory body that builds RequestDocumentUseCaseImpl, taking each of its four constructor
 * arguments from the calling Koin scope by the declared parameter type. The parameter holder is
 * ignored, and the companion exposes one shared instance of this lambda.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.document.GenerateXlmDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.GetDocumentUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.RequestDocumentUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.RequestDocumentUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaRequestDocumentUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = RequestDocumentUseCaseImpl(scope.get(), scope.get(), scope.get(), scope.get())

    /**
     * The lambda keeps no state, so one instance can serve every registration.
     */
    companion object {
        // Created once, when the companion is first initialised.
        val instance = TemporaryKoinMigrationModuleLambdaRequestDocumentUseCase()
    }
}
