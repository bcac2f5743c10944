/*
 * Koin module that registers the cookie-consent use cases and view models, with each constructor
 * argument resolved by type from the loaded modules.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesAcceptedOrRefusedHashMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCMPPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.cookies.GetCookiesPopupContentUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cmpModule = module {

    // A factory builds a new instance on every injection, so no state is shared between callers.
    factory { BuildCookiesAcceptedOrRefusedHashMapUseCase() }
    factory { GetCookiesPopupContentUseCase(get()) }
    factory { ShouldShowCMPPopupUseCase(get()) }

    viewModel {
        CmpCookiesViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The last argument needs androidContext registered at Koin startup, or resolution fails.
    viewModel {
        CmpActivityViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            androidContext().resources
        )
    }

}
