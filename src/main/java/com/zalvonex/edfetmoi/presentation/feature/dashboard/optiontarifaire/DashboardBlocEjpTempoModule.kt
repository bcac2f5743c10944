/*
 * Registers a Koin module that builds DashboardBlocEjpTempoViewModel with its no-argument
 * constructor.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dashboardBlocEjpTempoModule = module {
    viewModel {
        DashboardBlocEjpTempoViewModel()
    }
}
