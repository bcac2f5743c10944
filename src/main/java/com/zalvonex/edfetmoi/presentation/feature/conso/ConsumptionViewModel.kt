package com.zalvonex.edfetmoi.presentation.feature.conso

import android.app.Application
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.IsGraphEnergyManagementVisibleUseCase
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The consumption screen's view model (OldConsumptionFragment): it holds the two checks that
 * decide which tabs are shown. The comparison check is injected by Toothpick
 * (ConsumptionViewModel__MemberInjector); the energy-management check comes from Koin, where it is
 * a factory.
 */
class ConsumptionViewModel(app: Application) : KtpBaseViewModel(app), IConsumptionContract.ViewModel, KoinComponent {

    @Inject
    lateinit var isFeatureCompareSimilarHomeAvailableUseCase: IsFeatureCompareSimilarHomeAvailableUseCase

    val isGraphEnergyManagementVisibleUseCase: IsGraphEnergyManagementVisibleUseCase by inject()
}
