/*
 * Supplies a Koin definition that builds GrdfReleveCompteurUseCaseImpl from a single collaborator
 * resolved out of the calling scope. It is held in one shared, stateless companion instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.releve.GrdfReleveCompteurUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.GrdfReleveCompteurUseCaseImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaGrdfReleveCompteurUseCase : Lambda<GrdfReleveCompteurUseCase>(2), Function2<Scope, ParametersHolder, GrdfReleveCompteurUseCase> {
    /**
     * The holder is not read, so parameters passed at lookup time do not change the result. The
     * single scope.get() takes its type from the constructor parameter.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): GrdfReleveCompteurUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GrdfReleveCompteurUseCaseImpl(scope.get())
    }

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGrdfReleveCompteurUseCase()
    }
}
