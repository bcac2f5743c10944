/*
 * Koin module for the authentication preference screen: a fresh remember-me counter use case per
 * request and a view model whose constructor parameters Koin resolves.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.preferences

import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.IncrementRememberMeProcessDisplayedUseCase
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val authenticationPreferenceModule = module {

    factory { IncrementRememberMeProcessDisplayedUseCase(get()) }

    viewModelOf(::AuthenticationPreferenceViewModel)
}
