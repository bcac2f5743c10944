/*
 * Supplies Koin with a ZenFlexNavigator built by its no-argument constructor, using neither scope
 * nor parameters, so each call returns a new navigator.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ZenFlexNavigatorFactory : Function2<Scope, ParametersHolder, ZenFlexNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZenFlexNavigator {
        return ZenFlexNavigator()
    }
}
