/*
 * Koin definition that constructs an AuthenticationNavigator with no arguments; neither the Koin
 * scope nor the passed parameters are consulted.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AuthenticationNavigatorDefinition: Scope.(parametersHolder: ParametersHolder) -> AuthenticationNavigator = {
    AuthenticationNavigator()
}
