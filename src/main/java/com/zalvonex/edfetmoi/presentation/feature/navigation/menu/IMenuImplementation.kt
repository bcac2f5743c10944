/*
 * Defines the menu behaviour that an implementing class mixes into its activity. Each menu click
 * becomes a tracking call on the activity followed by a navigation request. The default methods
 * also keep the toolbar title in line with the top fragment and decide whether back is blocked on
 * consent-edit screens. These default methods share state through the adapter: handleMenuItemClick
 * sets newsFeedSelected, which isBackDisabled reads later, and refreshSelectedItem reads
 * previousMenu, which setSelectedMenu keeps up to date. Several methods hard-cast the activity, so
 * it must implement IEDFMainContract.ViewTag and EDFFragmentActivityPrivate.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu

import androidx.appcompat.app.AppCompatActivity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.getCurrentFragment
import com.zalvonex.edfetmoi.domain.usecase.navigation.IsBackDisabledUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.IEDFMainContract
import com.zalvonex.edfetmoi.presentation.feature.navigation.MenuItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.zalvonex.edfetmoi.presentation.navigation.IMenuItem
import toothpick.ktp.KTP

interface IMenuImplementation : IMenuContract.ViewEvent {

    val activity: AppCompatActivity
    val viewModel: IEDFMainContract.ViewModel
    val navigation: IHomeViewContract.ViewNavigation
    val backDisabledUseCase: IsBackDisabledUseCase
    val adapter: MenuAdapter

    fun initMenu()

    fun bindMenu()

    fun updateMenu()

    fun closeMenu()

    fun refresh()

    fun logout()

    fun setCloseCallback(callback: () -> Unit)

    /**
     * Sets the title only when the top fragment is a BaseFragment with a non-null title and the
     * activity is a ViewCapability; in every other case it does nothing.
     */
    fun updateTitle() {
        (activity.supportFragmentManager.getCurrentFragment() as? BaseFragment)?.getTitle()?.let {
            (activity as? IHomeViewContract.ViewCapability)?.setTitle(it)
        }
    }

    override fun handleMenuItemClick(item: IMenuItem) {

        // This is a hard cast, so an activity that does not implement ViewTag throws
        // ClassCastException on the first click.
        val tagView = activity as IEDFMainContract.ViewTag

        when (item) {
            MenuItem.DASHBOARD -> {
                tagView.trackMenuClick(R.array.Menu_TableauDeBord_TC_Click)
                navigation.navigateToDashboard()
            }
            MenuItem.HELPFULCHALLENGES -> {
                tagView.trackMenuClick(R.array.Defis_utiles_menu_TC_Click)
                navigation.navigateToHelpfulChallenges()
            }
            MenuItem.EQUIPMENTS_CONTROL -> {
                tagView.trackMenuClick(R.array.Pilotage_menu_TC_Click)
                navigation.navigateToPilotage()
            }
            MenuItem.NEWSFEED -> {
                tagView.trackMenuClick(R.array.Menu_MonFilActu_TC_Click)
                // This branch does not navigate directly; the view model chooses the timeline
                // target. Setting the flag first lets isBackDisabled treat later consent screens
                // as reached from the news feed.
                adapter.newsFeedSelected = true
                viewModel.getTimelineRedirection()
            }
            MenuItem.CONSUMPTIONS -> {
                tagView.trackMenuClick(R.array.Menu_EvolutionConso_TC_Click)
                navigation.navigateToConsumptions(0, null, null)
            }
            MenuItem.TARIFF_OPTION -> {
                tagView.trackMenuClick(R.array.Menu_CouleurDuJour_TC_Click)
                navigation.navigateToTariffOption(0)
            }
            MenuItem.BILLS_AND_PAYMENT -> {
                tagView.trackMenuClick(R.array.Menu_FacturesEtPaiements_TC_Click)
                navigation.navigateToBillsAndPayment(0)
            }
            MenuItem.CONTRACT_AND_SERVICE -> {
                tagView.trackMenuClick(R.array.Menu_ContratsEtServices_TC_Click)
                navigation.navigateToContractAndService()
            }
            MenuItem.SAVINGS -> {
                tagView.trackMenuClick(R.array.Menu_Savings_TC_Click)
                navigation.navigateToSavings()
            }
            MenuItem.LOYALTY_CLUB -> {
                tagView.trackMenuClick(R.array.Menu_LoyaltyClub_TC_Click)
                navigation.navigateToLoyaltyClub()
            }
            MenuItem.METER_READING -> {
                tagView.trackMenuClick(R.array.Menu_Releve_TC_Click)
                navigation.navigateToMeterReading()
            }
            MenuItem.RELOCATION -> {
                tagView.trackMenuClick(R.array.Menu_JeDemenage_TC_Click)
                navigation.navigateToRelocation()
            }
            MenuItem.ENERGY_OFFERS -> {
                tagView.trackMenuClick(R.array.Menu_NosOffresEnergies_TC_Click)
                navigation.navigateToEnergyOffers()
            }
            MenuItem.CONTACTS -> {
                tagView.trackMenuClick(R.array.Menu_ContactsEtBoutiques_TC_Click)
                navigation.navigateToContacts()
            }
            // Logout is the only entry that skips the trackMenuClick call.
            MenuItem.LOGOUT -> logout()
        }
    }

    fun setBackDisabled(isDisabled: Boolean)

    fun isBackDisabled(): Boolean {

        val currentFragment = activity.supportFragmentManager.getCurrentFragment()
        // The fragment just below the top one in the manager's list. With fewer than two fragments
        // the index is negative, so getOrNull returns null, and null counts as "not a
        // ProfileFragment" below.
        val previousFragment = activity.supportFragmentManager.fragments.getOrNull(activity.supportFragmentManager.fragments.lastIndex - 1)
        val isNewsFeedSelected = adapter.newsFeedSelected

        // Back is blocked only on a consent-edit screen. Examples: over a DashBoardFragment or
        // NewsFeedFragment it is true; over a ProfileFragment it is false; over any other fragment
        // it is true only after a news feed click.
        val isConsentEdit = currentFragment is AbstractEditConsentFragment && previousFragment !is ProfileFragment && isNewsFeedSelected
                || currentFragment is AbstractEditConsentFragment && previousFragment is DashBoardFragment
                || currentFragment is AbstractEditConsentFragment && previousFragment is NewsFeedFragment

        return isConsentEdit
    }

    fun enableHomeNavigation() {
        // Opens a sub-scope of the root scope keyed by the activity. The instance is cast to
        // EDFFragmentActivityPrivate, so a binding of another type throws here.
        val scope = KTP.openRootScope().openSubScope(activity)
        val viewCapability = scope.getInstance(IHomeViewContract.ViewCapability::class.java) as EDFFragmentActivityPrivate
        viewCapability.setHomeNavigationEnabled(true)
    }

    fun refreshSelectedItem() {

        // previousMenu is the entry that was selected before the current one, as recorded by
        // MenuAdapter.setSelectedMenu.
        val selectedMenu = adapter.previousMenu?.item

        (activity as EDFFragmentActivityPrivate).apply {

            if (selectedMenu != null) {
                selectMenuItem(selectedMenu)
            } else {
                // This local adapter comes from the activity's getCurrentFragment() and shadows
                // the interface's adapter property. Clearing its selection and invalidating it
                // redraws the list with no highlighted row.
                val adapter = getCurrentFragment().adapter
                adapter.setSelectedMenu(null)
                adapter.notifyDataSetInvalidated()
            }
        }
    }
}
