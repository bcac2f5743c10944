/*
 * Registers the Koin definitions for the EJP tariff option: its use cases and EjpViewModel. Each
 * use case is declared with factory, so every injection builds a new instance. The view model's
 * three constructor arguments are resolved from these same definitions.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejp

import com.zalvonex.edfetmoi.domain.usecase.ejp.EjpDescriptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejp.EjpHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.ejp.ObserveEjpServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.GetEjpServiceViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEffacementErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsSaisonErrorUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Provides the dependencies for Ejp.
 */
val ejpModule = module {
    factory { IsSaisonErrorUseCase() }
    factory { IsEffacementErrorUseCase() }
    factory {
        ObserveEjpServicesUseCase(
            get()
        )
    }
    factory {
        // Each get() is resolved by the constructor parameter's type. androidContext() needs Koin
        // to have been started with an Android context.
        GetEjpServiceViewStateUseCase(
            get(),
            get(),
            get(),
            androidContext().resources
        )
    }
    factory { EjpHistoryUseCase(get()) }
    factory { EjpDescriptionUseCase(get()) }
    viewModel {
        EjpViewModel(
            getEjpServiceViewStateUseCase = get(),
            ejpHistoryUseCase = get(),
            ejpDescriptionUseCase = get()
        )
    }
}
