/*
 * Koin definition that constructs ProfilePersonalDataNavigator directly; it draws on no other
 * binding and ignores the parameters Koin passes in.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfilePersonalDataNavigatorDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> ProfilePersonalDataNavigator = {
    ProfilePersonalDataNavigator()
}
