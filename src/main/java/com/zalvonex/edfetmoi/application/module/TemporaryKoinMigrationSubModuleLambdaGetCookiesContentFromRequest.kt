/*
 * Koin factory function that builds a GetCookiesContentFromRequest from a raw-cookie mapping use
 * case and the CookiesContentDataStore, both resolved through Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.cookies.CookiesContentDataStore
import com.zalvonex.edfdata.repository.cookies.mapper.TransformRawCookiesItemsToContentCookiesUseCase
import com.zalvonex.edfdata.repository.cookies.remote.GetCookiesContentFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaGetCookiesContentFromRequest :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // The repository factory looks up the same CookiesContentDataStore definition, so both
        // objects draw from one Koin registration for that type.
        return GetCookiesContentFromRequest(p1.get<TransformRawCookiesItemsToContentCookiesUseCase>(), p1.get<CookiesContentDataStore>())
    }
}
