/*
 * Koin module for the register screen, with factories for the register-enabled check, the three
 * URL use cases and the random-state generator, so each request yields a new instance. The view
 * model at the end pulls these from the container.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.register

import com.zalvonex.edfetmoi.domain.usecase.authentication.GenerateRandomStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetAuthEndPointUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetRedirectUriUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.config.GetTokenEndPointUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.IsRegisterActiveUseCase
import net.openid.appauth.AuthorizationService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerModule = module {

    factory {
        IsRegisterActiveUseCase(enablerConfigurationRepository = get())
    }

    factory {
        GetRedirectUriUrlUseCase(urlRepository = get())
    }
    factory {
        GetTokenEndPointUrlUseCase(urlRepository = get())
    }
    factory {
        GetAuthEndPointUrlUseCase(urlRepository = get())
    }

    factory {
        GenerateRandomStateUseCase()
    }

    // AuthorizationService is built here from the application context rather than taken from the
    // container, so each view model gets its own instance.
    viewModel {
        // Each get() is resolved by type; getAdditionalParametersUseCase has no definition in this
        // module, so another loaded module must provide it or creation fails.
        RegisterViewModel(
            generateRandomStateUseCase = get(),
            getAdditionalParametersUseCase = get(),
            getAuthEndPointUrlUseCase = get(),
            getTokenEndPointUrlUseCase = get(),
            getRedirectUriUrlUseCase = get(),
            isRegisterActiveUseCase = get(),
            authorizationService = AuthorizationService(androidContext().applicationContext),
            application = androidContext()
        )
    }
}
