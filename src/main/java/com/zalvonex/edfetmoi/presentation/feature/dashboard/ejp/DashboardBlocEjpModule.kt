/*
 * Koin module for the EJP dashboard bloc. Each use case is a factory, so every injection gets a
 * new instance, and the view model is bound to the Android ViewModel lifecycle.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.ejp

import com.zalvonex.edfetmoi.domain.usecase.ejp.ObserveEjpServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.GetEjpServiceViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEffacementErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsSaisonErrorUseCase

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dashboardBlocEjpModule = module {

    factory { IsSaisonErrorUseCase() }
    factory { IsEffacementErrorUseCase() }
    factory { ObserveEjpServicesUseCase(get()) }

    // The three get() calls are resolved by type, and androidContext() needs Koin to have been
    // started with an Android context.
    factory {
        GetEjpServiceViewStateUseCase(
            get(),
            get(),
            get(),
            androidContext().resources
        )
    }

    viewModel {
        DasboardBlocEjpViewModel(
            getEjpServiceViewStateUseCase = get()
        )
    }
}
