/*
 * Koin factory definition that builds BuildDocumentUseCaseImpl and takes its single constructor
 * argument from the requesting scope by type inference. The class extends Kotlin's Lambda with
 * arity 2, so it can be passed wherever a two-argument definition function is expected.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.document.BuildDocumentUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.BuildDocumentUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaBuildDocumentUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = BuildDocumentUseCaseImpl(scope.get())

    /**
     * Holds one shared definition object, so registration reuses the same function instance.
     */
    companion object {
        // Creating it has no side effects; the use case is built only when invoke runs.
        val instance = TemporaryKoinMigrationModuleLambdaBuildDocumentUseCase()
    }
}
