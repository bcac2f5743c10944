/*
 * Takes the menu rules as constructor parameters and copies them into the inherited fields, next
 * to a trade agreement use case made in place.
 */
package com.zalvonex.edfetmoi.domain.usecase.menu

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.ShouldDisplayTariffOptionMenuTabUseCase
import com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol.IsPilotageVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.IsHelpfulChallengesFeatureVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase

/**
 * [GetMenuItemListUseCase] as the Koin start-up module builds it, with its five rule use cases;
 * the selected trade agreement is read through its own Koin component.
 */
class GetMenuItemListUseCaseImpl(
    newsFeedUseCase: ShouldShowNewsFeedUseCase,
    loyaltyClubUseCase: ShowLoyaltyClubOrGoodPlansMenuItemUseCase,
    tariffOptionUseCase: ShouldDisplayTariffOptionMenuTabUseCase,
    helpfulChallengesUseCase: IsHelpfulChallengesFeatureVisibleUseCase,
    pilotageUseCase: IsPilotageVisibleUseCase
) : GetMenuItemListUseCase() {
    /**
     * Kotlin runs the superclass constructor first, so code in GetMenuItemListUseCase's own
     * initialization cannot see these six fields yet.
     */
    init {
        // It is constructed here rather than passed in, so each Impl gets its own instance.
        this.tradeAgreementUseCase = GetSelectedTradeAgreementEntityUseCaseRx()
        this.newsFeedUseCase = newsFeedUseCase
        this.loyaltyClubUseCase = loyaltyClubUseCase
        this.tariffOptionUseCase = tariffOptionUseCase
        this.helpfulChallengesUseCase = helpfulChallengesUseCase
        this.pilotageUseCase = pilotageUseCase
    }
}
