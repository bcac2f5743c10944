/*
 * Registers with Koin the dependencies of the authentication help screen: the use cases and the
 * navigator are factories, so each injection gets a new instance, and the view model's constructor
 * arguments are resolved by type.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.help

import com.zalvonex.edfetmoi.domain.usecase.authentication.help.GetAuthenticationNeedHelpUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.IsRegisterActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNeedHelpExternalUrlUseCase
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val authenticationNeedHelpModule = module {

    factory { IsRegisterActiveUseCase(get()) }

    factory { IsNeedHelpExternalUrlUseCase() }
    factory {
        // Resolved by explicit type; the first constructor argument is inferred by get().
        val addCpTagParametersToUriUseCase = get<AddCpTagParametersToUriUseCase>()
        GetAuthenticationNeedHelpUrlUseCase(get(), addCpTagParametersToUriUseCase)
    }

    factory { AuthenticationNeedHelpNavigator(get()) }
    viewModelOf(::AuthenticationNeedHelpViewModel)

}
