/*
 * Koin factory function that assembles a CookiesContentRepository from two dependencies it looks
 * up in the same Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.cookies.CookiesContentDataStore
import com.zalvonex.edfdata.repository.cookies.CookiesContentRepository
import com.zalvonex.edfdata.repository.cookies.remote.GetCookiesContentFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaCookiesContentRepository :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // Each get call needs a Koin definition for that type, or resolution fails. The
        // request-based source comes first and the data store second.
        return CookiesContentRepository(p1.get<GetCookiesContentFromRequest>(),p1.get<CookiesContentDataStore>())
    }
}
