/*
 * Builds a DashboardBlocFilActualitesViewModel from two use cases that it resolves out of the Koin
 * scope each time the lambda runs.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.navigation.GetTimelineRedirectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites.DashboardBlocFilActualitesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument is never read, and each get call resolves its dependency by type,
 * so a missing definition fails when Koin builds the view model.
 */
val dashboardBlocFilActualitesViewModelFactory: Scope.(ParametersHolder) -> DashboardBlocFilActualitesViewModel =
    {
        DashboardBlocFilActualitesViewModel(
            get<GetTimelineRedirectionUseCase>(),
            get<GetConsentPopupViewStateUseCase>()
        )
    }
