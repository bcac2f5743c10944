/*
 * Koin definition returning a freshly constructed AuthenticationPreferenceNavigator; it resolves
 * no other bindings, so it does not depend on any other definition being registered.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AuthenticationPreferenceNavigatorDefinition: Scope.(parametersHolder: ParametersHolder) -> AuthenticationPreferenceNavigator = {
    AuthenticationPreferenceNavigator()
}
