/*
 * Handles a successful maintenance fetch: the list is narrowed to active entries, the maintenance
 * store is wiped, the first main maintenance is saved with its timestamp, each active entry
 * matching a popup kind is saved under that kind, and the CMS sync is then started.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.presentation

import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore
import com.zalvonex.edfdata.repository.synchronizer.local.SynchronizerDataStore
import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity

/**
 * Invoked when [FetchMaintenanceInfoUseCase] successfully fetched maintenance infos
 */
internal class ApplyMaintenanceData(private val viewModel: SplashViewModel) : Function1<List<MaintenanceEntity>, Unit> {
    override fun invoke(maintenances: List<MaintenanceEntity>) {

        val activeMaintenances = viewModel.getActiveMaintenanceUseCase.getActiveMaintenances(maintenances)
        // Cleared before any save, so entries missing from this fetch do not linger; with no
        // active maintenances the store stays empty.
        MaintenanceDataStore.clearAll()

        // get first main maintenance
        val mainMaintenance = viewModel.getMainMaintenanceUseCase.getMainMaintenance(activeMaintenances).firstOrNull()

        if (mainMaintenance != null) {
            SynchronizerDataStore.saveTimestamp(
                mainMaintenance.currentTimestamp,
                SynchronizerDataStore.SynchronizerWs.MAINTENANCE
            )
            MaintenanceDataStore.saveMaintenanceEntity(mainMaintenance)
        }

        // Save other maintenance for active popup
        activeMaintenances.forEach {
            // Only the first matching branch runs, so an entry matching several popup kinds is
            // saved under one; entries matching none are skipped here.
            when {
                it.isEmailPopup() -> {
                    MaintenanceDataStore.saveMaintenanceEmailEntity(it)
                }
                it.isIbanPopup() -> {
                    MaintenanceDataStore.saveMaintenanceIbanEntity(it)
                }
                it.isAddressFacturationPopup() -> {
                    MaintenanceDataStore.saveMaintenanceAdressePostaleEntity(it)
                }
                it.isPhoneNumberPopup() -> {
                    MaintenanceDataStore.saveMaintenanceNumeroPortableEntity(it)
                }
            }
        }

        // Runs after every save, so the sync starts with the store filled.
        viewModel.synchronizeCmsRepositories()
    }
}
