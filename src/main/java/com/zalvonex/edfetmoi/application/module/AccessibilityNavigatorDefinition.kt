/*
 * Koin definition that builds a fresh AccessibilityNavigator, with no dependencies, each time Koin
 * invokes it; passed parameters go unread.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.accessibility.AccessibilityNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccessibilityNavigatorDefinition: Scope.(parametersHolder: ParametersHolder) -> AccessibilityNavigator = {
    AccessibilityNavigator()
}
