/*
 * Drives side-menu navigation for the tablet home screen. Most goTo methods first clear the
 * fragment back stack with popToRootFragment, then set the shell's title from a string resource,
 * show a new root fragment in the activity and mark the matching menu entry. The activity and
 * homeViewCapability fields must be set before any call. Every method casts homeViewCapability to
 * EDFFragmentActivityPrivate, so any other implementation fails with a ClassCastException. Two
 * screens pick their fragment at run time: consumptions ask a use case which version to show, and
 * helpful challenges wait on a reactive result whose subscription is held in a shared
 * CompositeDisposable until the activity is destroyed.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.isNotSafeForTransactions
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
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.pilotage.PilotageFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileFragment
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveFragment
import com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment
import com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.TariffOptionFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract.ViewCapability
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract.ViewNavigation
import com.zalvonex.edfetmoi.presentation.navigation.helpfulchallenges.HelpfulChallengesRedirectionType

import io.reactivex.disposables.CompositeDisposable

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import timber.log.Timber

class TabletHomeNavigator : BaseNavigator(), ViewNavigation, KoinComponent {

    /**
     * Must be assigned by the owner before any navigation call, or reading it throws
     * UninitializedPropertyAccessException. Its supportFragmentManager is the one every pop and
     * removal acts on, and its lifecycle bounds the helpful-challenges subscriptions.
     */
    lateinit var activity: FragmentActivity
    /**
     * Receives the title and menu changes. Each method casts it to EDFFragmentActivityPrivate, so
     * it must be of that type.
     */
    lateinit var homeViewCapability: ViewCapability
    /**
     * Nothing is looked up in Koin until goToConsumptions first reads value. SYNCHRONIZED makes
     * concurrent first reads resolve the instance only once.
     */
    private val shouldShowNewConsumptionDetailsUseCase: Lazy<ShouldShowNewConsumptionDetailsUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    /**
     * Same lazy resolution, first read when goToHelpfulChallenges finds a default trade agreement.
     */
    private val helpfulChallengesUseCase: Lazy<GetHelpfulChallengesRedirectionTypeUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<GetHelpfulChallengesRedirectionTypeUseCase>() }

    /**
     * Holds one disposable per goToHelpfulChallenges call that reached the use case. Each is
     * removed, and by RxJava's remove also disposed, when the activity reaches ON_DESTROY.
     */
    private val compositeDisposable = CompositeDisposable()

    /** A tab of the screen shown, as the shell selects it ([EDFFragmentActivityPrivate.showTab]). */
    override fun navigateToTab(tabIndex: Int) = (homeViewCapability as EDFFragmentActivityPrivate).showTab(tabIndex)

    override fun goToContacts() {
        // Popping comes before showing in every method. popToRootFragment also removes whatever
        // sits in the main container, so running it after showFragment could take the screen just
        // shown with it.
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.menu_contacts)
        )
        showFragment(ContactFragment(), activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.CONTACTS)
    }

    override fun goToDashboard() {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.menu_dashboard)
        )
        showFragment(DashBoardFragment(), activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.DASHBOARD)
    }

    override fun goToEnergyOffers() {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.menu_energy_offers)
        )
        val privateEnergyOffersFragment = PrivateEnergyOffersFragment()
        val bundle = Bundle()
        // The offers screen is opened with this flag false when reached from the menu.
        bundle.putBoolean("IS_FROM_RELOCATION_BUNDLE_KEY", false)
        privateEnergyOffersFragment.arguments = bundle
        showFragment(privateEnergyOffersFragment, activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.ENERGY_OFFERS)
    }

    override fun goToTariffOption(tabIndex: Int) {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.menu_tariff_option)
        )
        val f = TariffOptionFragment()
        val args = Bundle()
        // tabIndex is forwarded unchanged under this key, with no range check here.
        args.putInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX", tabIndex)
        f.arguments = args
        showFragment(f, activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.TARIFF_OPTION)
    }

    override fun goToHelpfulChallenges() {
        // With no default trade agreement, or no entity on it, nothing happens: no pop, no title
        // and no screen change. Otherwise the entity's id feeds the use case, and the screen
        // changes only when its result is emitted, not during this call.
        Session.getDefaultTradeAgreement()?.tradeAgreementEntity?.let { tradeAgreementEntity ->
            helpfulChallengesUseCase.value.execute(tradeAgreementEntity.id).subscribe { result: HelpfulChallengesRedirectionType ->
                if (result == HelpfulChallengesRedirectionType.Home.instance) {
                    // The pop runs inside the callback, so the current screen stays in place until
                    // the result is known.
                    popToRootFragment()
                    (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
                        context.getString(R.string.menu_eco_challenge)
                    )
                    val helpfulChallengesLifeHomePageFragment = HelpfulChallengesLifeHomePageFragment()
                    showFragment(helpfulChallengesLifeHomePageFragment, activity)
                    (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.HELPFULCHALLENGES)
                } else if (result == HelpfulChallengesRedirectionType.Subscription.instance || result == HelpfulChallengesRedirectionType.Error.OutOfDate.instance || result == HelpfulChallengesRedirectionType.Error.OutOfPlace.instance) {
                    // Subscription, OutOfDate and OutOfPlace all lead to the registration screen,
                    // under the same title and menu item as Home. For example, an OutOfPlace
                    // result shows HelpfulChallengesRegistrationFragment.
                    popToRootFragment()
                    (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
                        context.getString(R.string.menu_eco_challenge)
                    )
                    val helpfulChallengesRegistrationFragment = HelpfulChallengesRegistrationFragment()
                    showFragment(helpfulChallengesRegistrationFragment, activity)
                    (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.HELPFULCHALLENGES)
                } else {
                    // Any other result only logs, and the current screen is left as it was.
                    Timber.d("Redirection to the Helpful Challenges view impossible ($result)")
                }
            }.also { disposable ->
                compositeDisposable.add(disposable)
                // One observer is added per call. On ON_DESTROY it removes, and thereby disposes,
                // its own subscription, so a late result cannot start fragment transactions on a
                // destroyed activity. It then unregisters itself, so observers do not pile up
                // across activity instances.
                activity.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            compositeDisposable.remove(disposable)
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    override fun goToMeterReading() {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.ma_releve_title)
        )
        showFragment(ReleveFragment(), activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.METER_READING)
        // The keyboard is hidden after the screen swap, using whatever view currently has focus in
        // the shell.
        UITools.hideKeyboard(
            (homeViewCapability as EDFFragmentActivityPrivate),
            (homeViewCapability as EDFFragmentActivityPrivate).currentFocus
        )
    }

    override fun goToConsumptions(tabIndex: Int, energySelected: Int?, yearSelected: String?) {
        popToRootFragment()
        // The use case receives the default trade agreement entity, which may be null. When it
        // returns true, ConsumptionFragment is built with no arguments, so tabIndex,
        // energySelected and yearSelected only reach the old screen.
        val fragment = if (shouldShowNewConsumptionDetailsUseCase.value.shouldShowNewConsumptionDetails(
                Session.getDefaultTradeAgreement()?.tradeAgreementEntity
            )
        ) {
            ConsumptionFragment()
        } else {
            OldConsumptionFragment.newInstance(
                tabIndex,
                energySelected,
                yearSelected
            )
        }
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.evol_conso_title)
        )
        showFragment(fragment, activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.CONSUMPTIONS)
    }

    override fun goToPilotage(isToolbarVisible: Boolean, isFromPromoDeeplink: Boolean) {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.title_equipments_control)
        )
        // Both flags pass straight through newInstance.
        showFragment(
            PilotageFragment.newInstance(
                isToolbarVisible,
                isFromPromoDeeplink,
            ),
            activity
        )
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.EQUIPMENTS_CONTROL)
    }

    override fun goToContractsAndServices() {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.menu_contract_services)
        )
        showFragment(ContractsAndServicesFragment(), activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.CONTRACT_AND_SERVICE)
    }

    override fun goToSavings() {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.my_savings_screen_title)
        )
        showFragment(MySavingsFragment(), activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.SAVINGS)
    }

    override fun goToNewsFeed() {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.dashboard_newsfeed_title)
        )
        // After the feed is shown, the shell's viewModel is cast to EDFMainActivityViewModel and
        // told the feed was displayed. A view model of another type throws ClassCastException.
        val newsFeedFragment = NewsFeedFragment()
        showFragment(newsFeedFragment, activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.NEWSFEED)
        ((homeViewCapability as EDFFragmentActivityPrivate).viewModel as EDFMainActivityViewModel).onNewsFeedDisplayed()
    }

    override fun goToProfile(tabIndex: Int) {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.menu_profile)
        )
        showFragment(
            ProfileFragment.newInstance(tabIndex),
            activity
        )
        // Profile has no menu item. The selection is cleared with null, and
        // notifyDataSetInvalidated makes the list redraw with no entry highlighted.
        val adapter = (homeViewCapability as EDFFragmentActivityPrivate).menuView.menuAdapter
        adapter.setSelectedMenu(null)
        adapter.notifyDataSetInvalidated()
    }

    override fun goToLoyaltyClub() {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.dashboard_club_title)
        )
        showFragment(LoyaltyClubFragment(), activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.LOYALTY_CLUB)
    }

    override fun goToBillsAndPayment(tabIndex: Int) {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.bills_title)
        )
        // tabIndex is handed to the fragment's factory, which chooses the opening tab.
        showFragment(
            BillAndPaymentFragment.newInstance(tabIndex),
            activity
        )
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.BILLS_AND_PAYMENT)
    }

    override fun goToRelocation() {
        popToRootFragment()
        (homeViewCapability as EDFFragmentActivityPrivate).setTitle(
            context.getString(R.string.moving_out_title)
        )
        showFragment(RelocationFragment(), activity)
        (homeViewCapability as EDFFragmentActivityPrivate).selectMenuItem(MenuItem.RELOCATION)
    }

    /**
     * Clears the whole back stack by popping inclusively up to the first entry, so each menu
     * screen starts at root level. Nothing is popped when the manager holds no fragments, has no
     * back stack entries, or isNotSafeForTransactions reports true; the screens left in the main
     * container (added without an entry) are removed, unless isNotSafeForTransactions reports true.
     */
    fun popToRootFragment() {
        // With no fragments at all, neither the pop nor the removal runs.
        if (activity.supportFragmentManager.fragments.isNotEmpty()) {
            if (!activity.supportFragmentManager.isNotSafeForTransactions() &&
                activity.supportFragmentManager.backStackEntryCount > 0
            ) {
                // The pop walks from the top of the stack down to the entry at index 0. For
                // example, with entries A, B and C and the name of A passed with INCLUSIVE, C, B
                // and A are all popped and the count drops to 0. The immediate variant runs
                // synchronously, so the fragments list read next already reflects the pops.
                activity.supportFragmentManager.popBackStackImmediate(
                    activity.supportFragmentManager.getBackStackEntryAt(0).name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            // A screen added without a back stack entry (a consent screen from the feed's error screen) goes too
            val left = activity.supportFragmentManager.fragments.filter { it.id == com.zalvonex.edfetmoi.R.id.main_container }
            // Fragment.id holds the container it was added to, and the filter uses the app
            // module's R rather than the imported resources R. The same guard is checked again
            // because this is a second transaction. commit is asynchronous, so the removals are
            // queued ahead of any transaction committed afterwards.
            if (left.isNotEmpty() && !activity.supportFragmentManager.isNotSafeForTransactions()) {
                activity.supportFragmentManager.beginTransaction().apply { left.forEach { remove(it) } }.commit()
            }
        }
    }

    /**
     * Returns the global Koin context, so the lazy lookups above use the app-wide container and
     * need Koin to be started before their first read.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
