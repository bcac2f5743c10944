/*
 * Builds a ZenFlexViewModel from twelve dependencies pulled from the Koin scope. These are the
 * resources held by StringResourcesAdapters, six data-layer types including
 * GetSeasonSearchUseCase, and five domain use cases covering notification consent, the ZenFlex
 * contract check, the authentication code and the Numia data URL. Each one is resolved anew
 * whenever Koin runs the definition.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.ejp.EjpRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.removedconsumptions.RemovedConsumptionsRepository
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchUseCase
import com.zalvonex.edfdata.repository.service.ServiceRepository
import com.zalvonex.edfetmoi.common.utils.StringResourcesAdapters
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.opm.GetDataNumiaUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are positional, so they must follow ZenFlexViewModel's constructor order exactly.
 * Adding, removing or reordering a constructor parameter means updating this list in step, and two
 * arguments of compatible types would compile even if swapped.
 */
internal val zenFlexViewModelFactory: Scope.(ParametersHolder) -> ZenFlexViewModel = {
    ZenFlexViewModel(
        get<StringResourcesAdapters>().resources,
        get<RemovedConsumptionsRepository>(),
        get<EjpRepository>(),
        get<OpmLabelsRepository>(),
        get<GetNotificationConsentCellUseCase>(),
        get<ServiceRepository>(),
        get<EnablerConfigurationRepository>(),
        get<GetSeasonSearchUseCase>(),
        get<IsZenFlexContractUseCase>(),
        get<ShouldCallAuthenticationCodeUseCase>(),
        get<GetAuthenticationCodeUseCase>(),
        get<GetDataNumiaUrlUseCase>()
    )
}
