/*
 * Koin factory definition that builds GetDocumentUseCaseImpl from two dependencies resolved out of
 * the requesting scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.document.DocumentRepository
import com.zalvonex.edfetmoi.domain.usecase.document.BuildDocumentUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.GetDocumentUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.GetDocumentUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaGetDocumentUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Each scope.get() infers its type from the constructor parameter in that position, so
     * reordering those parameters changes which definitions are looked up. Either lookup throws if
     * its type has no definition.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetDocumentUseCaseImpl(scope.get(), scope.get())

    /**
     * One definition object shared by every registration that uses instance.
     */
    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGetDocumentUseCase()
    }
}
