/*
 * Koin module that registers the EJP/Tempo view model, built with no constructor arguments.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.ejp

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val dashboardBlocEjpTempoModule = module {
    viewModel {
        DashboardBlocEjpTempoViewModel()
    }
}
