/*
 * Builds ShowLoyaltyClubOrGoodPlansMenuItemUseCase for Koin from three use cases resolved in the
 * requesting scope: consent, loyalty-club enabler state and good-plan/savings state.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.menu.ShowLoyaltyClubOrGoodPlansMenuItemUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.savings.IsGoodPlanAndSavingsActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShowLoyaltyClubOrGoodPlansMenuItemFactory : (Scope, ParametersHolder) -> ShowLoyaltyClubOrGoodPlansMenuItemUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShowLoyaltyClubOrGoodPlansMenuItemUseCase {
        // Each lookup may build further objects. If IsLoyaltyClubEnablerActiveUseCase comes from
        // IsLoyaltyClubEnablerActiveFactory, the scope must also resolve
        // EnablerConfigurationRepository, and a failure there surfaces here.
        val getConsentUseCase: GetConsentUseCase = scope.get()
        val isLoyaltyClubEnablerActiveUseCase: IsLoyaltyClubEnablerActiveUseCase = scope.get()
        val isGoodPlanAndSavingsActiveUseCase: IsGoodPlanAndSavingsActiveUseCase = scope.get()

        // Named arguments tie each dependency to its parameter, so reordering the lookups above
        // does not change the wiring.
        return ShowLoyaltyClubOrGoodPlansMenuItemUseCase(
            getConsentUseCase = getConsentUseCase,
            isLoyaltyClubEnablerActiveUseCase = isLoyaltyClubEnablerActiveUseCase,
            isGoodPlanAndSavingsActiveUseCase = isGoodPlanAndSavingsActiveUseCase
        )
    }

    companion object {
        val instance: ShowLoyaltyClubOrGoodPlansMenuItemFactory = ShowLoyaltyClubOrGoodPlansMenuItemFactory()
    }
}
