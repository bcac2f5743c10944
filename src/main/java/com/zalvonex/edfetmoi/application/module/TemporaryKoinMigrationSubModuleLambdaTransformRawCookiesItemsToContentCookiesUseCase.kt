/*
 * Koin definition body for the cookie mapper that GetCookiesContentFromRequest resolves as its
 * first constructor argument.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.cookies.mapper.TransformRawCookiesItemsToContentCookiesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaTransformRawCookiesItemsToContentCookiesUseCase :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The scope and parameters are ignored, and each call yields a new mapper.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // The mapper takes no dependency.
        return TransformRawCookiesItemsToContentCookiesUseCase()
    }
}
