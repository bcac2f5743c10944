/*
 * Koin factory function that builds a CookiesContentDataStore from the Android context registered
 * with Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.cookies.CookiesContentDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaCookiesContentDataStore :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // The context's resources and the context itself are passed as two separate arguments, and
        // the parameter holder is unused.
        return CookiesContentDataStore(p1.androidContext().resources,p1.androidContext())
    }
}
