package com.zalvonex.edfetmoi.presentation.navigation

import androidx.lifecycle.ViewModel
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.usecase.common.HasUserOnlyOneTradeAgreementUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.DidUserPutNewsfeedForHomepageUseCase
import com.zalvonex.edfetmoi.presentation.feature.navigation.MenuItem

/**
 * The main shell's contract with its screens.
 *
 * [ViewNavigation] opens the menu's screens: the phone and tablet navigators (bound in the main
 * activity's scope) implement the "goTo" functions; the screens, the menu and the deep links
 * call the "navigateTo" ones, which go to the same screens.
 *
 * [ViewCapability] is what the main activity lets its screens do with the shell (title, selected
 * menu item, back on the home screen, the shell's view model).
 */
interface IHomeViewContract {

    interface ViewNavigation {

        fun goToDashboard()

        fun goToNewsFeed()

        fun goToConsumptions(consumptionTabPosition: Int, yearSelected: Int?, energyTypeSelectedName: String?)

        /** Bills and payments, on the given tab (the phone navigator names it goToBills). */
        fun goToBillsAndPayment(tabIndex: Int): Unit = goToBills(tabIndex)

        fun goToBills(paymentTabPosition: Int): Unit = goToBillsAndPayment(paymentTabPosition)

        fun goToContractsAndServices()

        fun goToMeterReading()

        fun goToTariffOption(tabIndex: Int)

        fun goToProfile(tabIndex: Int)

        fun goToContacts()

        fun goToEnergyOffers()

        fun goToRelocation()

        fun goToSavings()

        fun goToLoyaltyClub()

        fun goToHelpfulChallenges()

        fun goToPilotage(isFromPromoDeeplink: Boolean, isRoutine: Boolean)

        // region The same screens under the names their callers use

        fun navigateToDashboard(): Unit = goToDashboard()

        /** Leaves the current screen for the home screen (the dashboard). */
        fun navigateBack(): Unit = goToDashboard()

        fun navigateToHome(): Unit = goToDashboard()

        fun showHome(): Unit = goToDashboard()

        fun showDashboard(): Unit = goToDashboard()

        fun showNewsfeed(): Unit = goToNewsFeed()

        fun navigateToTimeline(): Unit = goToNewsFeed()

        fun navigateToConsumptions(consumptionTabPosition: Int, yearSelected: Int?, energyTypeSelectedName: String?): Unit =
            goToConsumptions(consumptionTabPosition, yearSelected, energyTypeSelectedName)

        fun navigateToConsumption(consumptionTabPosition: Int, yearSelected: Int?, energyTypeSelectedName: String?): Unit =
            goToConsumptions(consumptionTabPosition, yearSelected, energyTypeSelectedName)

        /**
         * The calendar's link to the annual consumption: the consumptions screen on the tab and
         * energy given, in the year of the latest month numbered [monthSelected] (1-12) before
         * today's month: the calendar's pages run from today's month last year to last month.
         */
        fun navigateToAnnualConsumption(consumptionTabPosition: Int, monthSelected: Int, energyTypeSelectedName: String?): Unit =
            goToConsumptions(consumptionTabPosition, org.joda.time.LocalDate().let { if (monthSelected >= it.monthOfYear) it.year - 1 else it.year }, energyTypeSelectedName)

        fun navigateToBillsAndPayment(tabIndex: Int): Unit = goToBillsAndPayment(tabIndex)

        fun navigateToBills(): Unit = goToBillsAndPayment(0)

        /** The payment methods: the profile's payment tab. */
        fun navigateToPaymentMethods(tabIndex: Int): Unit = goToProfile(tabIndex)

        fun navigateToContractAndService(): Unit = goToContractsAndServices()

        fun showContractServices(): Unit = goToContractsAndServices()

        fun navigateToServicesTab(tabIndex: Int): Unit = goToContractsAndServices()

        fun navigateToMeterReading(): Unit = goToMeterReading()

        fun navigateToReleve(): Unit = goToMeterReading()

        fun navigateToTariffOption(tabIndex: Int): Unit = goToTariffOption(tabIndex)

        fun navigateToProfileTab(tabIndex: Int): Unit = goToProfile(tabIndex)

        fun navigateToContacts(): Unit = goToContacts()

        fun navigateToEnergyOffers(): Unit = goToEnergyOffers()

        fun navigateToRelocation(): Unit = goToRelocation()

        fun navigateToSavings(): Unit = goToSavings()

        fun navigateToLoyaltyClub(): Unit = goToLoyaltyClub()

        fun navigateToHelpfulChallenges(): Unit = goToHelpfulChallenges()

        /** The dashboard tiles' names: the moving tile, the helpful-challenges tile's links. */
        fun openMoving(): Unit = goToRelocation()

        fun openHelpfulChallengesInfo(): Unit = goToHelpfulChallenges()

        /** The dashboard's consumption chart: the consumptions screen at the given tab. */
        fun navigateToTab(tabIndex: Int, yearSelected: Int?, energyTypeSelectedName: String?): Unit =
            goToConsumptions(tabIndex, yearSelected, energyTypeSelectedName)

        fun navigateToPilotage(): Unit = goToPilotage(false, false)

        /** The offers of a partner (member-get-member, offer getter): the energy offers. */
        fun navigateToMemberGetOperation(): Unit = goToEnergyOffers()

        fun navigateToOfferGetter(): Unit = goToEnergyOffers()

        /** The assistance services (emergency call, insurance, repair): the contracts and services. */
        fun navigateToEmergencyCall(): Unit = goToContractsAndServices()

        fun navigateToInsurance(): Unit = goToContractsAndServices()

        fun navigateToRepairService(): Unit = goToContractsAndServices()

        /** Pages without a screen of their own in the app: the dashboard. */
        fun navigateToSpecialOperation(displayBackButton: Boolean = false, displayCloseButton: Boolean = false): Unit = goToDashboard()

        fun navigateToSupportPoint(): Unit = goToDashboard()

        fun navigateToTarifBleu(): Unit = goToDashboard()

        // endregion

        /** The tab of the screen shown; screens without tabs ignore it. */
        fun navigateToTab(tabIndex: Int) {}

        fun selectTab(tabIndex: Int): Unit = navigateToTab(tabIndex)

        fun showTab(tabIndex: Int): Unit = navigateToTab(tabIndex)

        /**
         * The home screen is shown (with its tab): as the start shows it, the news feed to the
         * customer of one agreement who put it as home, else the dashboard.
         */
        fun onHomeReached(tabIndex: Int) {
            if (HasUserOnlyOneTradeAgreementUseCase().execute() &&
                DidUserPutNewsfeedForHomepageUseCase().execute(Session.defaultTradeAgreement?.tradeAgreementEntity)
            ) showNewsfeed() else showDashboard()
        }

        /** The screen shown is built again (after a change of contract). */
        fun refresh() {}

        /**
         * The screen shown becomes the current tab's screen (tablet menu); with
         * [forceCurrentTabAsRoot] the screens above the tab's root are closed first.
         */
        fun resetCurrentTab(forceCurrentTabAsRoot: Boolean) {}
    }

    interface ViewCapability {

        fun setTitle(title: CharSequence?)

        fun setToolbarTitle(title: String?)

        fun setSelectedMenuItem(menuItem: MenuItem)

        /** Back pressed on the home screen; [fromMenu]: from the menu's back button. */
        fun onHomeBackPressed(fromMenu: Boolean)

        /** The shell's view model (EDFMainActivityViewModel). */
        fun getMainViewModel(): ViewModel
    }
}
