/*
 * Koin module that creates the euro consumption view model, resolving its use case with get().
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dashboardConsumptionEuroModule = module {
    viewModel { DashboardConsumptionEuroViewModel(get()) }
}
