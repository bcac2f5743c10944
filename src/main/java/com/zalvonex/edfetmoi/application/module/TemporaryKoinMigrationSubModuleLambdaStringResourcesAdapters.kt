/*
 * Koin factory function that builds a StringResourcesAdapters from the resources of the Android
 * context registered with Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.common.utils.StringResourcesAdapters
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TemporaryKoinMigrationSubModuleLambdaStringResourcesAdapters :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        // Only the resources are passed, not the context itself, and the parameter holder is
        // ignored.
        return StringResourcesAdapters(p1.androidContext().resources)
    }
}
