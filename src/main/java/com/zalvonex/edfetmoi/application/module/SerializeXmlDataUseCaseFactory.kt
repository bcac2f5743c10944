/*
 * Koin definition function that returns a new SerializeXmlDataUseCaseImpl, typed as
 * SerializeXmlDataUseCase, on every call.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.document.SerializeXmlDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.SerializeXmlDataUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class SerializeXmlDataUseCaseFactory : Function2<Scope, ParametersHolder, SerializeXmlDataUseCase> {
    /**
     * The implementation has no constructor dependencies, so neither the Koin scope nor the
     * parameters are used.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SerializeXmlDataUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return SerializeXmlDataUseCaseImpl()
    }

    companion object {
        val instance = SerializeXmlDataUseCaseFactory()
    }
}
