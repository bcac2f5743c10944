/*
 * Hands Koin a CookiesNavigator made by its no-argument constructor, with scope and parameters
 * unused, so each call to invoke creates a separate navigator.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.about.cmp.CookiesNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CookiesNavigatorFactory : Function2<Scope, ParametersHolder, CookiesNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CookiesNavigator {
        return CookiesNavigator()
    }
}
