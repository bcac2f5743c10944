/*
 * Registers with Koin how to build the synchronize view model and one of its use cases. Both are
 * factories, so each request creates a new instance and no state is shared between them. The view
 * model receives five use cases and seven repositories, each looked up by type in the container.
 * Any of those types not declared in this module or in another loaded module causes a failure when
 * the view model is created, not when the module loads.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.synchronize

import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfetmoi.domain.usecase.appupdate.GetAppUpdateInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.FetchMaintenanceInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetActiveMaintenanceUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetMainMaintenanceUseCase
import com.zalvonex.edfetmoi.domain.usecase.synchronizer.IsTimestampsExceededUseCase

import org.koin.dsl.module

val synchronizeModule = module {

    // Has no dependencies. A new instance is created for each request, including the one the view
    // model's constructor call below makes.
    factory { IsTimestampsExceededUseCase() }

    factory {
        // Named arguments bind each dependency to its parameter by name, so the order of these
        // lines does not matter, and any parameter missing from this list fails at compile time.
        SynchronizeViewModel(
            fetchMaintenanceInfoUseCase = get<FetchMaintenanceInfoUseCase>(),
            isTimestampsExceededUseCase = get<IsTimestampsExceededUseCase>(),
            getAppUpdateInfoUseCase = get<GetAppUpdateInfoUseCase>(),
            getMainMaintenanceUseCase = get<GetMainMaintenanceUseCase>(),
            getActiveMaintenanceUseCase = get<GetActiveMaintenanceUseCase>(),
            enablerConfigurationRepository = get<EnablerConfigurationRepository>(),
            configRepository = get<ConfigRepository>(),
            urlRepository = get<UrlRepository>(),
            urlWsEdfRepository = get<UrlWsEdfRepository>(),
            transcoRepository = get<TranscoRepository>(),
            accessibilityLabelsRepository = get<AccessibilityLabelsRepository>(),
            opmLabelsRepository = get<OpmLabelsRepository>()
        )
    }
}
