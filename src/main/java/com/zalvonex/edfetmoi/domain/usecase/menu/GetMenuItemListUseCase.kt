/*
 * Builds the navigation menu list for the selected trade agreement. It starts from every MenuItem
 * value and runs a Single chain in which each step asks one injected use case and removes entries
 * from two lists that this execute call creates and every step of the chain shares. The first
 * steps remove enum values from menuItems. The map at the end of that phase wraps the survivors as
 * IconMenu entries and inserts AppVersion. The later steps remove wrapped entries from
 * menuItemsList, and the last step emits that list.
 */
package com.zalvonex.edfetmoi.domain.usecase.menu

import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.ShouldDisplayTariffOptionMenuTabUseCase
import com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol.IsPilotageVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.IsHelpfulChallengesFeatureVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.presentation.feature.navigation.MenuItem
import com.zalvonex.edfetmoi.presentation.navigation.MenuItemType

import io.reactivex.Single

import javax.inject.Inject

/**
 * Remove items from the list of all items, following business rules
 */
open class GetMenuItemListUseCase @Inject constructor() {
    /**
     * These fields use field injection and must be set before execute runs, because reading a
     * lateinit property that has not been set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx

    @Inject
    lateinit var newsFeedUseCase: ShouldShowNewsFeedUseCase

    @Inject
    lateinit var loyaltyClubUseCase: ShowLoyaltyClubOrGoodPlansMenuItemUseCase

    @Inject
    lateinit var tariffOptionUseCase: ShouldDisplayTariffOptionMenuTabUseCase

    @Inject
    lateinit var helpfulChallengesUseCase: IsHelpfulChallengesFeatureVisibleUseCase

    @Inject
    lateinit var pilotageUseCase: IsPilotageVisibleUseCase

    fun execute(): Single<MutableList<MenuItemType>> {
        // Variables
        val menuItems = MenuItem.values().toMutableList()
        // Holds the wrapped output that the final step emits.
        val menuItemsList = mutableListOf<MenuItemType>()
        // Each flatMap returns the same entity, so every later step receives the trade agreement.
        return tradeAgreementUseCase.execute()
            .flatMap { entity ->
                helpfulChallengesUseCase.execute(entity)
                    .onErrorReturn { false }
                    .map { isHelpfulChallengesFeatureVisible ->
                        if (!isHelpfulChallengesFeatureVisible) {
                            // An error from the visibility check counts as false, so a failed
                            // lookup also hides this item.
                            menuItems.remove(MenuItem.HELPFULCHALLENGES)
                        }
                        entity
                    }
            }
            .flatMap { entity ->
                newsFeedUseCase.execute(entity).firstOrError()
                    .onErrorReturn { NewsFeedState.ERROR }
                    .map { state ->
                        if (state == NewsFeedState.NOT_ELIGIBLE) {
                            // Only NOT_ELIGIBLE removes the item, and errors map to ERROR, so a
                            // failed lookup keeps the news feed entry.
                            menuItems.remove(MenuItem.NEWSFEED)
                        }
                        entity
                    }
            }
            .flatMap { entity ->
                loyaltyClubUseCase.execute(entity).firstOrError()
                    .map {
                        // This step has no error fallback, so a failure here, or an empty stream
                        // at firstOrError, fails the whole Single.
                        when (it) {
                            ShowLoyaltyClubOrGoodPlansMenuItemUseCase.Result.LOYALTYCLUB -> {
                                menuItems.remove(MenuItem.SAVINGS)
                            }
                            ShowLoyaltyClubOrGoodPlansMenuItemUseCase.Result.GOODPLANS -> {
                                menuItems.remove(MenuItem.LOYALTY_CLUB)
                            }
                            else -> {
                                // Any result other than the two named ones hides both items.
                                menuItems.remove(MenuItem.SAVINGS)
                                menuItems.remove(MenuItem.LOYALTY_CLUB)
                            }
                        }
                        entity
                    }
            }
            .map {
                for (currentMenuItem in menuItems) menuItemsList.add(MenuItemType.IconMenu(currentMenuItem))
                // IconMenu entries match menuItems one to one, so AppVersion lands right after
                // RELOCATION: if RELOCATION is at index 5, AppVersion goes to index 6. If
                // RELOCATION is absent, indexOf gives -1 and AppVersion is inserted at index 0.
                if (!UIHelpers.isVisitorMode()) menuItemsList.add(menuItems.indexOf(MenuItem.RELOCATION) + 1, MenuItemType.AppVersion)
                it
            }
            .map {
                // Remove the tariff option when it should not be displayed for the contract's pricing structure
                if (!tariffOptionUseCase.execute(GetElectricityContractUseCase.execute(it)?.offer?.pricingStructure)) {
                    // The safe calls pass null as the pricing structure when there is no contract
                    // or offer. The removal matches an existing entry through IconMenu's equals.
                    menuItemsList.remove(MenuItemType.IconMenu(MenuItem.TARIFF_OPTION))
                }
            }
            .map {
                // Pilotage and equipements control menu visibility
                if (!pilotageUseCase.isPilotageVisible()) {
                    // These map steps return Unit, which is discarded, and they only change
                    // menuItemsList as a side effect.
                    menuItemsList.remove(MenuItemType.IconMenu(MenuItem.EQUIPMENTS_CONTROL))
                }
            }
            .map {
                // Disconnect item is hidden in visitor mode
                if (UIHelpers.isVisitorMode()) {
                    // In visitor mode AppVersion was never added, and here LOGOUT is also removed.
                    menuItemsList.remove(MenuItemType.IconMenu(MenuItem.LOGOUT))
                }
            }
            .map { menuItemsList }
    }
}
