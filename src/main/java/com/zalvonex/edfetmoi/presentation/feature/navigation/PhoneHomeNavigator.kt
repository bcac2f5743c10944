/*
 * Handles drawer navigation for the phone home screen. Each go-to method sets the toolbar title on
 * the host activity, swaps the content fragment through the BaseNavigator helpers, closes the
 * drawer and highlights the matching menu entry. The host is reached by casting homeViewCapability
 * to EDFFragmentActivityPrivate, so activity, homeViewCapability and menu must all be assigned
 * before any navigation call. Use cases are resolved lazily from the global Koin container.
 * Helpful challenges navigation is asynchronous: it waits on a use case, and its subscription
 * lives in a shared CompositeDisposable that is cleared on the next such call and when the
 * activity is destroyed.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.ShouldShowNewConsumptionDetailsUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetHelpfulChallengesRedirectionTypeUseCase
import com.zalvonex.edfetmoi.presentation.common.UITools
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.OldConsumptionFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.ConsumptionFragment
import com.zalvonex.edfetmoi.presentation.feature.contacts.ContactFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.old.ContractsAndServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.PrivateEnergyOffersFragment
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife.HelpfulChallengesLifeHomePageFragment
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.HelpfulChallengesRegistrationFragment
import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.PhoneMenu
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.pilotage.PilotageFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileFragment
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveFragment
import com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment
import com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.TariffOptionFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.zalvonex.edfetmoi.presentation.navigation.helpfulchallenges.HelpfulChallengesRedirectionType
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber
import viewmodels.misc.contact.ContactInputs

/**
 * Implements the home navigation contract for phones; being a KoinComponent is what lets the `by
 * inject` delegates below resolve through getKoin.
 */
class PhoneHomeNavigator : BaseNavigator(), IHomeViewContract.ViewNavigation, KoinComponent {
    /**
     * Host passed to replaceFragment and showFragment, and whose lifecycle receives
     * destroyObserver; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity
    /**
     * Every method casts this to EDFFragmentActivityPrivate, so assigning any other implementation
     * makes navigation fail with ClassCastException.
     */
    lateinit var homeViewCapability: IHomeViewContract.ViewCapability
    /**
     * Drawer closed by each navigation; goToProfile uses the host's own menu adapter instead of
     * this field for the selection state.
     */
    lateinit var menu: PhoneMenu

    /**
     * Resolved on first access, not at construction, through the container returned by getKoin.
     */
    private val shouldShowConsumptionDetailsUseCase by inject<ShouldShowNewConsumptionDetailsUseCase>()
    private val helpfulChallengesRedirectionUseCase by inject<GetHelpfulChallengesRedirectionTypeUseCase>()

    private val contactInputs: ContactInputs by inject()

    /**
     * Holds at most the live helpful challenges subscription; clear() disposes it but leaves the
     * container usable for the next add, which dispose() would not.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * A single observer instance, so re-adding it on every goToHelpfulChallenges call does not
     * register duplicates on the same lifecycle.
     */
    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) compositeDisposable.clear()
    }

    /** A tab of the screen shown, as the shell selects it ([EDFFragmentActivityPrivate.showTab]). */
    override fun navigateToTab(tabIndex: Int) = (homeViewCapability as EDFFragmentActivityPrivate).showTab(tabIndex)

    override fun goToContacts() {
        val title = context.getString(R.string.menu_contacts)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)
        replaceFragment(ContactFragment(), activity)

        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.CONTACTS)
    }

    /**
     * The title is set before the fragment swap, as in the other screens.
     */
    override fun goToDashboard() {
        val title = context.getString(R.string.menu_dashboard)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        // On phones the host is locked to portrait; tablets keep their orientation. No other
        // method here resets requestedOrientation, so the lock persists after leaving the
        // dashboard unless other code changes it.
        if (!UIHelpers.isTablet()) {
            (homeViewCapability as EDFFragmentActivityPrivate).requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        replaceFragment(DashBoardFragment(), activity)

        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.DASHBOARD)
    }

    override fun goToEnergyOffers() {
        val title = context.getString(R.string.menu_energy_offers)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        val fragment: Fragment = PrivateEnergyOffersFragment()
        // The key is a string literal, so it has to stay identical to the one the fragment reads
        // its flag from.
        val bundle = Bundle().apply {
            putBoolean("IS_FROM_RELOCATION_BUNDLE_KEY", false)
        }
        fragment.arguments = bundle
        replaceFragment(fragment, activity)
        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.ENERGY_OFFERS)
    }

    override fun goToTariffOption(tabIndex: Int) {
        val title = context.getString(R.string.menu_tariff_option)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        val fragment: Fragment = TariffOptionFragment()
        // The tab index is forwarded unchecked, so goToTariffOption(1) stores 1 under
        // EXTRA_REDIRECTION_SCREEN_TAB_INDEX.
        fragment.arguments = Bundle().apply {
            putInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX", tabIndex)
        }
        replaceFragment(fragment, activity)

        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.TARIFF_OPTION)
    }

    override fun goToHelpfulChallenges() {
        // Nothing happens when there is no default trade agreement or it has no entity: no screen
        // change, and the drawer stays open. Navigation otherwise waits for the use case to emit,
        // so title, fragment and menu selection change only in the callback. The subscription is
        // kept in compositeDisposable, which is cleared on each call and when the activity is destroyed.
        compositeDisposable.clear()
        // Registered before the null checks, so the observer is attached even when the call ends
        // up doing nothing.
        activity.lifecycle.addObserver(destroyObserver)
        // Runs only when both the default trade agreement and its entity are non-null, passing the
        // entity's id to the use case.
        Session.defaultTradeAgreement?.tradeAgreementEntity?.let { tradeAgreement ->
            helpfulChallengesRedirectionUseCase
                .execute(tradeAgreement.id)
                .subscribe { redirectionType ->
                    when (redirectionType) {
                        // Home swaps in the life home page with replaceFragment, then closes the
                        // drawer and sets title and menu selection.
                        HelpfulChallengesRedirectionType.Home.instance -> {
                            replaceFragment(HelpfulChallengesLifeHomePageFragment(), activity)

                            menu.closeDrawer()

                            val title = context.getString(R.string.menu_eco_challenge)
                            (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)
                            (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.HELPFULCHALLENGES)
                        }

                        // These three redirection types all lead to the registration screen,
                        // opened through showFragment rather than replaceFragment as in the Home
                        // branch.
                        HelpfulChallengesRedirectionType.Subscription.instance,
                        HelpfulChallengesRedirectionType.Error.OutOfPlace.instance,
                        HelpfulChallengesRedirectionType.Error.OutOfDate.instance -> {
                            showFragment(activity, HelpfulChallengesRegistrationFragment())

                            menu.closeDrawer()

                            val title = context.getString(R.string.menu_eco_challenge)
                            (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)
                            (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.HELPFULCHALLENGES)
                        }

                        else -> {
                            // Any other redirection type is only logged at debug level; title,
                            // fragment, drawer and menu selection all stay unchanged.
                            Timber.d("Redirection to the Helpful Challenges view impossible ($redirectionType)")
                        }
                    }
                }
                .apply { compositeDisposable.add(this) }
        }
    }

    override fun goToMeterReading() {
        val title = context.getString(R.string.ma_releve_title)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)
        replaceFragment(ReleveFragment(), activity)

        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.METER_READING)
        // The keyboard is hidden after the swap, using whatever view currently has focus in the
        // host, which may be null.
        UITools.hideKeyboard(homeViewCapability as EDFFragmentActivityPrivate, (homeViewCapability as EDFFragmentActivityPrivate).currentFocus
        )
    }

    /**
     * The use case receives the default trade agreement entity, possibly null, and picks the
     * screen. For example, goToConsumptions(1, null, null) builds
     * OldConsumptionFragment.newInstance(1, null, null) when it returns false; when it returns
     * true, ConsumptionFragment is built and all three arguments are dropped.
     */
    override fun goToConsumptions(consumptionTabPosition: Int, yearSelected: Int?, energyTypeSelectedName: String?) {
        val fragment: KtpVbBaseFragment<*> =
            if (shouldShowConsumptionDetailsUseCase.shouldShowNewConsumptionDetails(Session.defaultTradeAgreement?.tradeAgreementEntity)) {
                ConsumptionFragment()
            } else {
                OldConsumptionFragment.newInstance(consumptionTabPosition, yearSelected, energyTypeSelectedName)
            }

        val title = context.getString(R.string.evol_conso_title)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)
        replaceFragment(fragment, activity)

        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.CONSUMPTIONS)
    }

    /**
     * Points Koin injection at the global container, so every inject delegate here resolves
     * against the application-wide context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Unlike most screens, the drawer is closed before the fragment is built; both flags go
     * unchanged to PilotageFragment.newInstance.
     */
    override fun goToPilotage(isFromPromoDeeplink: Boolean, isRoutine: Boolean) {
        val title = context.getString(R.string.title_equipments_control)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        menu.closeDrawer()

        val fragment = PilotageFragment.newInstance(
            isFromPromoDeeplink,
            isRoutine
        )
        replaceFragment(fragment, activity)

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.EQUIPMENTS_CONTROL)
    }

    override fun goToContractsAndServices() {
        val title = context.getString(R.string.menu_contract_services)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        replaceFragment(ContractsAndServicesFragment(), activity)
        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.CONTRACT_AND_SERVICE)
    }

    override fun goToSavings() {
        val title = context.getString(R.string.my_savings_screen_title)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        replaceFragment(MySavingsFragment(), activity)
        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.SAVINGS)
    }

    override fun goToNewsFeed() {
        val title = context.getString(R.string.dashboard_newsfeed_title)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        replaceFragment(NewsFeedFragment(), activity)
        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.NEWSFEED)
    }

    /**
     * Profile has no drawer entry: instead of selectMenuItem, the adapter's selection is cleared
     * and the list invalidated so no entry stays highlighted.
     */
    override fun goToProfile(tabIndex: Int) {
        val title = context.getString(R.string.menu_profile)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        val menuAdapter = (homeViewCapability as EDFFragmentActivityPrivate).menu.adapter
        menuAdapter.setSelectedMenu(null)
        menuAdapter.notifyDataSetInvalidated()

        menu.closeDrawer()

        // The tab index goes unchecked to ProfileFragment.newInstance.
        val fragment = ProfileFragment.newInstance(tabIndex)
        replaceFragment(fragment, activity)
    }

    override fun goToLoyaltyClub() {
        val title = context.getString(R.string.dashboard_club_title)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        replaceFragment(LoyaltyClubFragment(), activity)
        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.LOYALTY_CLUB)
    }

    /**
     * The drawer is closed and the menu entry selected before the fragment is created and swapped
     * in.
     */
    override fun goToBills(paymentTabPosition: Int) {
        val title = context.getString(R.string.bills_title)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        menu.closeDrawer()
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.BILLS_AND_PAYMENT)

        // paymentTabPosition is passed straight to BillAndPaymentFragment.newInstance without
        // range checks.
        val fragment = BillAndPaymentFragment.newInstance(paymentTabPosition)
        replaceFragment(fragment, activity)
    }

    /**
     * Follows the common order: title, fragment replacement, drawer close, then menu selection.
     */
    override fun goToRelocation() {
        val title = context.getString(R.string.moving_out_title)
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(title)

        replaceFragment(RelocationFragment(), activity)
        menu.closeDrawer()

        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.RELOCATION)
    }
}
