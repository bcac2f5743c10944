/*
 * Handles a failed maintenance fetch: the error is ignored, stored maintenance data is wiped, and
 * the CMS repository sync still starts.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.presentation

import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore

/**
 * Invoked when [FetchMaintenanceInfoUseCase] failed executing
 */
internal class ClearMaintenanceOnError(private val viewModel: SplashViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        MaintenanceDataStore.clearAll()
        viewModel.synchronizeCmsRepositories()
    }
}
