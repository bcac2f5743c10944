/*
 * Supplies Koin with a CmpCookiesNavigator built through its no-argument constructor, reading
 * neither scope nor parameters, so every invocation yields a new instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.CmpCookiesNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CmpCookiesNavigatorFactory : Function2<Scope, ParametersHolder, CmpCookiesNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CmpCookiesNavigator {
        return CmpCookiesNavigator()
    }
}
