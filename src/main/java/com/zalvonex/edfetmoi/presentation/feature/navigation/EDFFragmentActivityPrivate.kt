package com.zalvonex.edfetmoi.presentation.feature.navigation

import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFMenuItem
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.SetExplicitAuthFlagUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptBpIdToBase64UseCase
import com.zalvonex.edfetmoi.domain.usecase.common.HasUserOnlyOneTradeAgreementUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.DidUserPutNewsfeedForHomepageUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.ResetHomePagePrefIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.SendLastLoadCurveUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.DetermineDefaultTradeAgreementUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveGazContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MesFactureFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.mypayments.MesPaiementsFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros
import com.zalvonex.edfetmoi.presentation.feature.conso.kwh.ConsoGraphKwh
import com.zalvonex.edfetmoi.presentation.feature.contracts.old.ContractsAndServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DetailsConsumptionsTimeline
import com.zalvonex.edfetmoi.presentation.feature.profil.accessdata.ProfileAccessDataFragment
import com.zalvonex.edfetmoi.presentation.feature.profil.personaldata.ProfilDonneesPersonnellesFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.zalvonex.edfetmoi.presentation.navigation.IMenuItem
import com.zalvonex.edfetmoi.presentation.navigation.MenuItemType
import com.zalvonex.edfetmoi.services.observability.log.LogUtils

import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.Lazy

import org.koin.java.KoinJavaComponent

import services.tracking.AndroidTrackingUtils
import services.tracking.PlatformSpecificTrackingUtils

import timber.log.Timber

import toothpick.ktp.KTP

import unnamed.Function1SourceAdapter
import unnamed.TaskAction

class EDFFragmentActivityPrivate : EDFMainActivity() {
    var pendingValue: String? = null
    var tradeAgreements: List<TradeAgreement>? = null
    /**
     * Whether the selected agreement has the EJP / Tempo tariff option; the tariff-option block's
     * navigator picks the tariff tab from them (both: 2, one: 1, none: 0). Nothing sets them yet.
     */
    @JvmField
    var ejpOption = false
    @JvmField
    var tempoOption = false
    /**
     * Codes are compared as two-character strings, so leading zeros matter: "03" matches, "3"
     * never does.
     */
    val departmentCodesA = arrayOf("63", "64", "65", "66", "82", "69", "81", "87", "24", "03", "26", "01", "21", "48", "23", "46", "47", "09", "42", "43", "40", "89", "38", "73", "71", "07", "11", "12", "15", "58", "19", "32", "31", "30", "34", "33", "74")
    val departmentCodesB = arrayOf("37", "50", "60", "61", "62", "67", "68", "80", "86", "02", "25", "27", "08", "45", "28", "41", "77", "76", "75", "70", "91", "90", "93", "92", "95", "94", "79", "78", "10", "39", "59", "14", "17", "16", "55", "18", "57", "51", "36", "52", "88", "54")
    val departmentCodesC = arrayOf("13", "06", "04", "05", "99", "98", "83", "84")
    val departmentCodesD = arrayOf("22", "49", "44", "56", "29", "35", "53", "85", "72")
    /**
     * Resolved lazily on the first access to value. A null or non-Android implementation makes the
     * later casts throw.
     */
    val platformTracking: Lazy<PlatformSpecificTrackingUtils?> = KoinJavaComponent.inject(PlatformSpecificTrackingUtils::class.java)

    /** The answer of an online-payment (telepayment) information request. */
    interface TelepaymentInfoCallback {
        fun onSuccess(telepaymentInfoEntity: TelepaymentInfoEntity)

        fun onSessionExpired()

        /** connectionUnavailable: no network; errorCode: the service's code of a functional error. */
        fun onError(connectionUnavailable: Boolean, errorCode: String?)
    }

    /*
     * The state of the older first-level screens (FirstLevelFragmentPrivate and the screens it
     * opens), which set and read it directly.
     */

    /**
     * The screen shown by the first-level fragment, by its switchViews id: 0 dashboard, 1 savings,
     * 2 contracts and services, 3 bills and payments, 4 news feed, 5 consumption, 6 meter reading,
     * 7 relocation, 9 energy offers, 10 contacts, 11 tariff options, 21 electriscore, 22 load
     * curve, 23 Linky consent, 24 profile.
     */
    @JvmField
    var currentMenuItem = 0

    /** The menu type of the screen shown (the ids of [currentMenuItem]), as the screens read it. */
    val mTypeMenu: Int?
        get() = currentMenuItem

    /** The older drawer menu; null while it is not shown. */
    @JvmField
    var navigationDrawerFragment: NavigationDrawerFragment? = null

    /** The fragment shown last by a screen of the profile area. */
    @JvmField
    var currentFragment: Fragment? = null

    /** The fragment of the left pane (tablet). */
    @JvmField
    var leftFragment: Fragment? = null

    /**
     * The e-mail address the user asked to change to, until the profile shows it as the business
     * partner's address.
     */
    @JvmField
    var newEmail: String? = null

    /** True while a web page of the signed-in area refreshes the trade agreements. */
    @JvmField
    var hybridLoading = false

    /**
     * The older drawer menu (NavigationDrawerFragment): the position of its selected entry, and
     * whether a telepayment is under way (the drawer's options then leave it for the bills).
     */
    @JvmField
    var menuPosition = 0
    @JvmField
    var isInTelepayment = false

    /*
     * The screens of the first-level fragment, kept while they are shown; a null one has not been
     * opened since the last change of screen.
     */
    @JvmField
    var dashboardFragment: DashBoardFragment? = null
    @JvmField
    var contractsAndServicesFragment: ContractsAndServicesFragment? = null
    @JvmField
    var billsFragment: MesFactureFragment? = null
    @JvmField
    var paymentsFragment: MesPaiementsFragment? = null
    @JvmField
    var paymentScheduleFragment: MonEcheancierFragment? = null

    /** Set when the user started paying a bill online from the payments screen. */
    @JvmField
    var paymentRequested = false
    @JvmField
    var relocationFragment: Fragment? = null
    @JvmField
    var tariffOptionFragment: Fragment? = null
    @JvmField
    var detailsConsumptionsTimeline: DetailsConsumptionsTimeline? = null
    @JvmField
    var loadCurveFragment: Fragment? = null
    @JvmField
    var editLinkyConsentFragment: EditLinkyConsentFragment? = null
    @JvmField
    var profileAccessDataFragment: ProfileAccessDataFragment? = null
    @JvmField
    var personalDataFragment: ProfilDonneesPersonnellesFragment? = null
    @JvmField
    var consoGraphEurosFragment: ConsoGraphEuros? = null
    @JvmField
    var consoGraphKwhFragment: ConsoGraphKwh? = null

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Set when the user's contracts changed: the first-level fragment rebuilds its contract
         * selector on its next change of screen (then clears it).
         */
        @JvmField
        var shouldReloadUserContracts = false

        /** Set once a web page (a contract added to the account) refreshed the trade agreements. */
        @JvmField
        var tradeAgreementsRefreshed = false

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EDFFragmentActivityPrivate::class.java))
        }
    }

    override fun onHomeReady() {}

    /** The selected trade agreement, under the older screens' name (they read its entity). */
    fun getSession(): TradeAgreement? = selectedTradeAgreement

    /**
     * A request of an older screen ended on an expired session (flag 1) or found no trade
     * agreement (flag 2): the user is disconnected (disconnectApplicative).
     */
    fun handleSessionError(flag: Int) = disconnectApplicative(flag)

    /**
     * A web page of the signed-in area found the session over and it cannot be renewed (no
     * remember-me): the user is disconnected (flag 1: expired session). [redirectionUrl] is the
     * destination the page had opened.
     */
    fun redirect(flag: Int, redirectionUrl: EDFRedirectionUrl?) {
        LogUtils.logError("redirect flag $flag from $redirectionUrl")
        disconnectApplicative(flag)
    }

    /** The selected trade agreement, under the web pages' name. */
    fun getCurrentTradeAgreement(): TradeAgreement? = selectedTradeAgreement

    /** A web page refreshed the trade agreements: the selected one is replaced by its new copy. */
    fun setCurrentTradeAgreement(tradeAgreement: TradeAgreement?) {
        tradeAgreement?.let { setSelectedTradeAgreement(it) }
    }

    /** A web page's request failed (flag 2): the generic error dialog ([showError]). */
    fun handleError(flag: Int) = showError(flag)

    /** A web page offers to call [phoneNumber]: the call confirmation with [title] and [message]. */
    fun showCallDialog(title: String, message: String, phoneNumber: String) =
        showSimpleConfirmation(title, message, phoneNumber)

    /**
     * A web page or a link sends the user to a screen of the menu, by the first-level fragment's
     * ids ([currentMenuItem]; a link's section, GetDeeplinkObjectIdUseCase), on the tab [tabIndex]
     * of the screens that have tabs; an id with no screen of its own leads to the dashboard.
     */
    @JvmOverloads
    fun openSection(section: Int, tabIndex: Int? = null) {
        val navigation = getNavigationManager()
        val tab = tabIndex ?: 0
        when (section) {
            1 -> navigation.goToSavings()
            2 -> navigation.goToContractsAndServices()
            3 -> navigation.goToBillsAndPayment(tab)
            4 -> navigation.goToNewsFeed()
            5 -> navigation.goToConsumptions(tab, null, null)
            6 -> navigation.goToMeterReading()
            7 -> navigation.goToRelocation()
            9 -> navigation.goToEnergyOffers()
            10 -> navigation.goToContacts()
            11 -> navigation.goToTariffOption(tab)
            23 -> com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils.showFragment(
                this,
                EditLinkyConsentFragment.newInstance(AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_AFTER_CONNEXION, null, false)
            )
            24 -> navigation.goToProfile(tab)
            else -> navigation.goToDashboard()
        }
    }

    /** The toolbar's buttons for the screen shown, e.g. a web page shown over it ([updateToolbar]). */
    override fun configureToolbar(
        displayNavigationMenu: Boolean,
        displayHomeMenu: Boolean,
        displayBackArrow: Boolean,
        displayClose: Boolean
    ) = updateToolbar(displayNavigationMenu, displayHomeMenu, displayBackArrow, displayClose)

    /**
     * Shows or hides the shell's navigation while a screen is shown over it: the toolbar
     * ([isVisible]), the tab bar ([bottomNavigation]) and the lateral menu ([isMenuable]); the way
     * back ([isBackable]) follows the toolbar (setBottomNavigationVisible).
     */
    @JvmOverloads
    fun setNavigationVisibility(isVisible: Boolean, bottomNavigation: Boolean, isBackable: Boolean, isMenuable: Boolean = false) {
        setBottomNavigationVisible(isVisible, isVisible, isMenuable, bottomNavigation)
        setToolbarVisible(isVisible)
    }

    /** The campaign page shown over the screen is done: it leaves the back stack ([closePopup]). */
    fun closePromoPopup() = closePopup(1)

    /** The menu's sign-out entry: the user is disconnected explicitly. */
    fun logout() = handleAuthenticationEvent(AuthenticationEvent.EXPLICIT_DISCONNECTION)

    /** A profile popup asks to go back (flag 1): it leaves the back stack ([closePopup]). */
    fun navigateBack(flag: Int) = closePopup(flag)

    /**
     * A profile popup is closed (flag 1): the shell's navigation comes back ([setNavigationState]).
     * An editor pushed over the profile is done (flag 24, the profile's section): the profile that
     * opened it gets RESULT_OK under its request code (it says so and reads its data again), and
     * the editor leaves the back stack ([closePopup]).
     */
    fun navigateTo(flag: Int) {
        if (flag != 24) return setNavigationState(flag)
        supportFragmentManager.fragments.lastOrNull()?.let { it.targetFragment?.onActivityResult(it.targetRequestCode, android.app.Activity.RESULT_OK, intent) }
        closePopup(flag)
    }

    /**
     * A screen of the older menu opened through the shell's navigation: the meter reading or the
     * energy offers. [fragment] is the first-level fragment that asked for it.
     */
    fun showMenuItem(fragment: Fragment, menuItem: EDFMenuItem) {
        LogUtils.logDebug("showMenuItem $menuItem from ${fragment.javaClass.simpleName}")
        when (menuItem) {
            EDFMenuItem.RELEVE -> getNavigationManager().goToMeterReading()
            EDFMenuItem.ENERGY_OFFERS -> getNavigationManager().goToEnergyOffers()
        }
    }

    /** Tabs of the first-level screen: [titles] and [fragments] line up one to one. */
    fun setupTabs(titles: Array<out CharSequence>, fragments: ArrayList<Fragment>) {
        setupViewPager(titles.map { it.toString() }, fragments)
    }

    /**
     * The tabs of a menu screen: the bills and payments (3) are built here from the fragments the
     * first-level fragment created; the others by populateTabs.
     */
    fun showMenuTabs(type: Int, fragments: ArrayList<Fragment>) {
        if (type != 3) {
            populateTabs(type, fragments)
            return
        }
        val titles = ArrayList<String>()
        billsFragment?.also {
            fragments.add(it)
            titles.add(getString(R.string.bills_title).uppercase())
        }
        // On tablet the payments are shown beside the bills, so they get no tab of their own.
        if (!com.zalvonex.edfetmoi.common.utils.UIHelpers.isTablet()) {
            paymentsFragment?.also {
                fragments.add(it)
                titles.add(getString(R.string.bills_payment_title).uppercase())
            }
        }
        paymentScheduleFragment?.also {
            fragments.add(it)
            titles.add(getString(R.string.bills_tab_title_mon_echeancier).uppercase())
        }
        setupViewPager(titles, fragments)
    }

    /** The tab the next tabs open on (and the pager's page when tabs are shown). */
    fun setSelectedTabIndex(index: Int) {
        updateCurrentPage(index)
        viewPager?.takeIf { it.adapter != null && index < it.adapter!!.count }?.currentItem = index
    }

    /** The loader inside [container] (its loader_view) is shown. */
    fun showLoader(container: View?) {
        container?.findViewById<View>(R.id.loader_view)?.also { loaderView = it }
        loaderView?.visibility = View.VISIBLE
    }

    /** The loader inside [container] (its loader_view) is hidden. */
    fun hideLoader(container: View?) {
        container?.findViewById<View>(R.id.loader_view)?.also { loaderView = it }
        hideLoader()
    }

    /** The selected trade agreement, under the older screens' name; the shell always has one. */
    fun getmTradeAgreementSelected(): TradeAgreement = selectedTradeAgreement!!

    /**
     * The session's agreements by key ([Session.buildTradeAgreementKey]) as last read by a screen
     * that refreshed them (the dashboard after an Equilibre subscription); null until then.
     */
    var currentSessionData: Map<String, TradeAgreement>? = null

    /**
     * The agreement under this key in [currentSessionData] (the refreshed copy of the selected
     * one) becomes the selected agreement; nothing changes when the key names none.
     */
    fun updateTradeAgreementKey(tradeAgreementKey: String) {
        currentSessionData?.get(tradeAgreementKey)?.let { setSelectedTradeAgreement(it) }
    }

    /** The selected trade agreement, as the consumption-evolution screens name it (the account). */
    fun getAccount(): TradeAgreement = selectedTradeAgreement!!

    /** The screen's current orientation (Configuration.ORIENTATION_PORTRAIT is 1). */
    val currentOrientation: Int
        get() = resources.configuration.orientation

    /**
     * Ignored once the activity is finishing, so no authentication event is raised from a closing
     * screen.
     */
    fun disconnectUser(flag: Int) {
        if (isFinishing) return
        LogUtils.logError("disconnectUser flag $flag")
        handleAuthenticationEvent(
            when (flag) {
                1 -> AuthenticationEvent.SESSION_EXPIRED
                else -> AuthenticationEvent.IMPLICIT_DISCONNECTION
            }
        )
    }

    /** A screen saw the session expire (flag 1): the user is disconnected (disconnectApplicative). */
    fun onSessionExpired(flag: Int) = disconnectApplicative(flag)

    /** The same, under the name the older consumption, dashboard graph and password screens call. */
    fun handleSessionExpired(flag: Int) = onSessionExpired(flag)

    /**
     * The requested orientation from the first flag set: portrait, free (sensor), landscape or
     * locked; with none set, the orientation is left to the system.
     */
    fun setOrientation(portrait: Boolean, sensor: Boolean, landscape: Boolean, locked: Boolean) {
        requestedOrientation = when {
            portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            sensor -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            landscape -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            locked -> ActivityInfo.SCREEN_ORIENTATION_LOCKED
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    // Members the consumption graph screens (ConsoEcran, ConsoEcranPortrait) call on the shell.

    /** The selected trade agreement, under the consumption screens' name. */
    fun getAccountData(): TradeAgreement? = selectedTradeAgreement

    /** Set when the consumption chart is shown zoomed (widened); nothing zooms it here, so off. */
    @JvmField
    var isGraphZoomed = false

    /**
     * A consumption screen found no trade agreement: it is taken again from the session; with no
     * agreement in the session the user is disconnected with [flag].
     */
    fun reloadTradeAgreement(flag: Int) {
        if (Session.instance?.tradeAgreements.isNullOrEmpty()) disconnectApplicative(flag) else getSelectedTradeAgreement()
    }

    /** The older screens' name for [onSessionExpired]. */
    fun showSessionExpired(flag: Int) = disconnectApplicative(flag)

    /** A disconnection or an expired session seen by a screen, handed to the shell. */
    fun sendAuthenticationEvent(event: AuthenticationEvent) = handleAuthenticationEvent(event)

    /** The selected trade agreement; the shell always has one (a blank one at worst). */
    fun currentTradeAgreement(): TradeAgreement = getSelectedTradeAgreement()!!

    // Members the contract list, the contract header and the registration screen
    // (IUserContractListImplementation, UserContractFragment, EncourageRegistrationToEquilibreFragment)
    // call on the shell.

    /** The tab to open once a contract switch is done; 0 when none is waiting. */
    var pendingTab = 0


    /** The selected trade agreement; throws NullPointerException when none can be had. */
    fun profile(): TradeAgreement = getSelectedTradeAgreement()!!

    /** Keeps [tabIndex] as the current page (null: the pager's current item). */
    fun selectTab(tabIndex: Int?) = updateCurrentPage(tabIndex)

    /**
     * The tab that the navigation asks for (ViewNavigation.navigateToTab, selectTab, showTab): tab
     * [tabIndex] of the screen shown when it has tabs (its pager: the bills, the profile, the tariff
     * options...), else of the shell's own tab bar ([setSelectedTabIndex], which also keeps it as
     * the page the next tabs open on).
     */
    fun showTab(tabIndex: Int) {
        val pager = supportFragmentManager.fragments.asReversed()
            .filter { it.isVisible }
            .firstNotNullOfOrNull { fragment -> fragment.view?.let { tabPager(it) } }
        if (pager != null) pager.currentItem = tabIndex else setSelectedTabIndex(tabIndex)
    }

    /** The first pager with pages in [view]'s tree. */
    private fun tabPager(view: View): androidx.viewpager.widget.ViewPager? = when {
        view is androidx.viewpager.widget.ViewPager && view.adapter != null -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tabPager(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Makes [tradeAgreement] the selected one. One without entity (no session agreement matched) is
     * kept as is, so that [profile] shows it and the caller disconnects the user.
     */
    fun setTradeAgreementEntity(tradeAgreement: TradeAgreement) {
        if (tradeAgreement.tradeAgreementEntity != null) {
            setSelectedTradeAgreement(tradeAgreement)
        } else {
            this.tradeAgreement = tradeAgreement
        }
    }

    /**
     * The app-rating popup over the current screen, as the news feed shows it;
     * [skipLaterEnabled] false leaves out the saving of a "later" answer.
     */
    fun showAppRating(skipLaterEnabled: Boolean) {
        val dialog = com.zalvonex.edfetmoi.presentation.feature.apprating.AppRatingDialog()
        dialog.arguments = Bundle().apply {
            putBoolean("enable_skip_later\u00b0behavior", skipLaterEnabled)
        }
        dialog.show(supportFragmentManager, null)
    }

    /** Opens an address in the app that handles it (the browser for a web page). */
    fun openUrl(uri: android.net.Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: android.content.ActivityNotFoundException) {
            Timber.e(e, "Cannot open %s", uri)
        }
    }

    /** The outcome of a sign-in check made by a screen (an expired session), handed to the shell. */
    fun onAuthenticationResult(event: AuthenticationEvent) = handleAuthenticationEvent(event)

    /**
     * A screen failed to load its data (flag 1): the generic error dialog is shown over it.
     */
    fun showError(flag: Int) {
        LogUtils.logError("showError flag $flag")
        EDFAlertDialogUtils.showAlertDialog(
            this,
            EDFAlertDialogType.ERROR,
            R.string.error_generic_title,
            R.string.error_generic_message
        )
    }

    // Members the older profile popups (AbstractPopupProfil) call on the shell.

    /** A profile popup's request is over (flag 1); the popup has already dismissed its waiting dialog. */
    fun handleRequestEnd(flag: Int) {
        LogUtils.logDebug("handleRequestEnd flag $flag")
    }

    /** After a profile popup: the screen [url] names, through the shell's deep-link handling. */
    fun redirectTo(url: EDFRedirectionUrl) {
        mainViewModel.handleDeepLink(url)
    }

    /**
     * A profile popup is done: the shell's bars come back ([setNavigationState]). [mode] is the
     * popup's display mode (1 on tablets, 2 on phones, null to reset); the shell has one mode.
     */
    fun updateDisplayMode(mode: Int?) {
        setNavigationState(mode ?: 1)
    }

    /** A popup shown over the current screen is done (flag 1): it leaves the back stack. */
    fun closePopup(flag: Int) {
        LogUtils.logDebug("closePopup flag $flag")
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * A popup hid the shell's bars (updateBarsVisibility(false, false, false)); once it is closed
     * (flag 1) the menu button comes back.
     */
    fun setNavigationState(flag: Int) {
        LogUtils.logDebug("setNavigationState flag $flag")
        updateBarsVisibility(true, false, false)
    }

    /**
     * A sensitive action (edit an IBAN, add a contract, download a bill...): when the last
     * explicit authentication is too old, the device credential is asked first and the fragment's
     * onActivityResult gets [requestCode] with RESULT_OK once confirmed (it then refreshes the
     * credential timestamp and runs the action itself); otherwise [action] runs at once.
     */
    fun requestAccess(fragment: Fragment, requestCode: Int, action: () -> Unit) {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        val confirmIntent = if (mustAskForCredential() && keyguardManager?.isDeviceSecure == true) {
            keyguardManager.createConfirmDeviceCredentialIntent(null, null)
        } else null
        if (confirmIntent != null) {
            fragment.startActivityForResult(confirmIntent, requestCode)
        } else {
            action()
        }
    }

    /**
     * The credential is asked again when the last explicit authentication (the timestamp the
     * credential use cases keep, refreshed at most every ten minutes) is older than ten minutes.
     */
    private fun mustAskForCredential(): Boolean {
        val lastExplicitAuth = ToothpickUtils.getSharedPreferences(SetExplicitAuthFlagUseCase.AUTH_PREFERENCES)
            .getLong("key_last_explicit_auth_timestamp", 0L)
        return lastExplicitAuth + 10 * 60 * 1000 < System.currentTimeMillis()
    }

    fun refreshData() {
        val defaultTradeAgreement = selectedTradeAgreement
        // The session default must be set before the load curve call, which reads it from Session.
        Session.defaultTradeAgreement = defaultTradeAgreement

        (viewModel as EDFMainActivityViewModel).apply {
            SendLastLoadCurveUseCase().execute(Session.defaultTradeAgreement).subscribeOn(Schedulers.io()).also {
                subscribeCompletable(it, "lastLoadCurve")
            }
        }

        (getMainViewModel() as EDFMainActivityViewModel).processMenuItems()

        trackUserContracts()

        // Only fragments implementing IUpdatable are refreshed; the others are left as they are.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is IUpdatable -> it.refresh()
                else -> null
            }
        }
    }

    var tradeAgreementLabel = ""
    var contractCountLabel = ""
    var meterTypes = ""
    var contractStatus = ""
    var userTypeLabel = ""
    var pricingStructureKey = ""
    var priceOptionKey = ""
    var offerNames = ""

    fun selectMenuItem(menuItem: IMenuItem) {
        getMenuController().getMenuAdapter().apply {
            // With no items yet the selection is set directly. Otherwise the matching item from
            // the list is used, or null when none matches, and the list is redrawn.
            if (items.isEmpty()) {
                setSelectedMenu(MenuItemType.IconMenu(menuItem))
            } else {
                setSelectedMenu((items.find { it == MenuItemType.IconMenu(menuItem) } as? MenuItemType.IconMenu))
                notifyDataSetChanged()
            }
        }
    }

    /** Track data connected triggered, in order to provide BP to tracking provider  */
    fun trackUserContracts() {
        var contractElec: ContractEntity? = null
        var contractGaz: ContractEntity? = null
        var postalCode: String? = null

        // Throws if no trade agreement is selected, so callers must select one first. A selected
        // agreement without an entity just skips all tracking below.
        val tradeAgreementEntity = selectedTradeAgreement!!.tradeAgreementEntity
        tradeAgreementEntity?.also {
            contractGaz = GetActiveGazContractUseCase.execute(it)
            contractElec = GetActiveElectricityContractUseCase.execute(it)
        }
        var bpId: String? = null

        if (selectedTradeAgreement != null && tradeAgreementEntity != null) {

            tradeAgreementLabel = ""
            tradeAgreements?.also { tradeAgreements ->
                when {
                    // "Yes" only for exactly one trade agreement, "no" for several. A null or
                    // empty list leaves the label empty.
                    tradeAgreements.size == 1 -> tradeAgreementLabel = getString(R.string.Users_TC_PAGE_yes)
                    tradeAgreements.size > 1 -> tradeAgreementLabel = getString(R.string.Users_TC_PAGE_no)
                    else -> tradeAgreementLabel = ""
                }
            }

            contractCountLabel = ""
            if (selectedTradeAgreement?.tradeAgreementEntity != null) {
                when {
                    // A null contract list counts as size 0 and leaves the label empty.
                    selectedTradeAgreement?.tradeAgreementEntity?.contractList?.size == 1 -> contractCountLabel = getString(R.string.Users_TC_PAGE_yes)
                    selectedTradeAgreement?.tradeAgreementEntity?.contractList?.size ?: 0 > 1 -> contractCountLabel = getString(R.string.Users_TC_PAGE_no)
                    else -> contractCountLabel = ""
                }
            }

            meterTypes = ""
            contractGaz?.also {
                it.meterReading.meterReadingType?.also {
                    meterTypes = it.value
                }
            }

            contractElec?.also { contractElec ->
                contractElec.meterReading.meterReadingType?.also { meterReadingType ->
                    meterTypes = if (meterTypes.equals("")) {
                        meterReadingType.value
                    } else {
                        meterTypes + "|" + meterReadingType.value
                    }
                }
            }

            // Contract status is read only from the active electricity contract, so a gas-only
            // user sends an empty status.
            contractStatus = ""
            contractElec?.also {
                it.status.also { status ->
                    contractStatus = status
                }
            }

            userTypeLabel = ""
            pricingStructureKey = ""
            priceOptionKey = ""
            offerNames = ""
            // The dual-energy branch needs an active gas contract and an electricity contract from
            // GetElectricityContractUseCase. The other fields still come from the active contracts
            // read at the top.
            if (selectedTradeAgreement != null && GetActiveGazContractUseCase.execute(tradeAgreementEntity) != null && GetElectricityContractUseCase.execute(tradeAgreementEntity) != null) {
                userTypeLabel = getString(R.string.Users_userTypeContrat_biEnergie_TC_PAGE)

                contractGaz?.also { contractGaz ->
                    contractGaz.offer.priceOption?.also { priceOption ->
                        priceOptionKey = priceOption.key
                    }
                }

                if (selectedTradeAgreement != null && contractElec != null) {
                    offerNames = contractElec!!.offer.name.orEmpty()
                }

                if (selectedTradeAgreement != null && contractGaz != null) {
                    // Offer names put the electricity offer first and append the gas offer with
                    // "|". For example, electricity "X" and gas "Y" give "X|Y".
                    offerNames = if (offerNames.equals("")) {
                        contractGaz!!.offer.name.orEmpty()
                    } else {
                        offerNames + "|" + contractGaz!!.offer.name
                    }
                }

                if (selectedTradeAgreement != null && contractElec != null) {
                    contractElec?.offer?.pricingStructure?.also {
                        pricingStructureKey = it.key
                    }
                }

            } else {
                val isElectricityOnly = IsElectricityOnlyUseCase.execute(tradeAgreementEntity)
                val isGazOnly = IsGazOnlyUseCase.execute(tradeAgreementEntity)
                // When both mono-energy checks hold, electricity-only wins and the gas branch is
                // skipped.
                if (selectedTradeAgreement != null && contractElec != null && isElectricityOnly) {
                    userTypeLabel = getString(R.string.Users_userTypeContrat_monoEnergieElec_TC_PAGE)
                    offerNames = contractElec!!.offer.name.orEmpty()
                    contractElec?.offer?.pricingStructure?.also {
                        pricingStructureKey = it.key
                    }
                } else if (selectedTradeAgreement != null && contractGaz != null && isGazOnly) {
                    userTypeLabel = getString(R.string.Users_userTypeContrat_monoEnergieGaz_TC_PAGE)

                    contractGaz?.also { contractGaz ->
                        contractGaz.offer.priceOption?.also { priceOption ->
                            priceOptionKey = priceOption.key
                        }
                    }
                    offerNames = contractGaz!!.offer.name.orEmpty()
                }
            }

            // Encryption or tracking failures are logged and never propagate out of this method.
            try {
                if (selectedTradeAgreement != null
                    && selectedTradeAgreement!!.tradeAgreementEntity != null
                ) {
                    bpId = selectedTradeAgreement!!.tradeAgreementEntity!!.bp.id

                    // User info is pushed only when the BP has an id.
                    bpId?.also { bpIdUnCrypted ->
                        postalCode = selectedTradeAgreement?.tradeAgreementEntity?.address?.zipCode

                        // Only the encrypted BP id is sent to the trackers. Each array alternates
                        // key and value, and both trackers get the same pairs. The postal code may
                        // be null.
                        EncryptBpIdToBase64UseCase().execute(bpIdUnCrypted).also { bpIdCrypte ->
                            TrackingUtils.getInstance().addUserInfo(
                                arrayOf(
                                    getString(R.string.Users_UserID_TC_PAGE), bpIdCrypte,
                                    getString(R.string.Users_log_TC_PAGE), getString(R.string.Users_TC_PAGE_yes),
                                    getString(R.string.Users_profile_TC_PAGE), getString(R.string.Users_profile_identifie_TC_PAGE),
                                    getString(R.string.Users_monoAco_TC_PAGE), tradeAgreementLabel,
                                    getString(R.string.Users_monoBP_TC_PAGE), contractCountLabel,
                                    getString(R.string.Users_compteur_TC_PAGE), meterTypes,
                                    getString(R.string.Users_optionPrixGaz_TC_PAGE), priceOptionKey,
                                    getString(R.string.Users_structureTarifElec_TC_PAGE), pricingStructureKey,
                                    getString(R.string.Users_statutContrat_TC_PAGE), contractStatus,
                                    getString(R.string.Users_userTypeContrat_TC_PAGE), userTypeLabel,
                                    getString(R.string.Users_offreEnergie_TC_PAGE), offerNames,
                                    getString(R.string.Users_postalCode_TC_PAGE), postalCode.orEmpty()
                                )
                            )

                            (platformTracking.value as AndroidTrackingUtils).addPairs(*
                                arrayOf(
                                    getString(R.string.Users_UserID_TC_PAGE), bpIdCrypte,
                                    getString(R.string.Users_log_TC_PAGE), getString(R.string.Users_TC_PAGE_yes),
                                    getString(R.string.Users_profile_TC_PAGE), getString(R.string.Users_profile_identifie_TC_PAGE),
                                    getString(R.string.Users_monoAco_TC_PAGE), tradeAgreementLabel,
                                    getString(R.string.Users_monoBP_TC_PAGE), contractCountLabel,
                                    getString(R.string.Users_compteur_TC_PAGE), meterTypes,
                                    getString(R.string.Users_optionPrixGaz_TC_PAGE), priceOptionKey,
                                    getString(R.string.Users_structureTarifElec_TC_PAGE), pricingStructureKey,
                                    getString(R.string.Users_statutContrat_TC_PAGE), contractStatus,
                                    getString(R.string.Users_userTypeContrat_TC_PAGE), userTypeLabel,
                                    getString(R.string.Users_offreEnergie_TC_PAGE), offerNames,
                                    getString(R.string.Users_postalCode_TC_PAGE), postalCode.orEmpty()
                                )
                            )
                        }
                    }
                }
            } catch (e2: Exception) {
                Timber.Forest.i(e2, "StackTrace :")
            }
        }
    }

    override fun onNavigationReset() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getMenuController().initialize()

        // Registered as current before any navigation or disconnection below can use it.
        EDFFragmentActivityCommon.current = this

        // Locks the orientation for this activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        // A missing session raises a disconnection, but onCreate goes on running afterwards.
        if (Session.instance == null) {

            handleAuthenticationEvent(AuthenticationEvent.IMPLICIT_DISCONNECTION)
        }

        // Business operations are only fetched when a trade agreement with an entity is already
        // selected.
        val tradeAgreementEntity = selectedTradeAgreement?.tradeAgreementEntity
        tradeAgreementEntity?.also {
            (viewModel as EDFMainActivityViewModel).apply {
                // Fetched off the main thread, handed to the view model's LiveData on it.
                val subscribeOn = getBusinessOperationsUseCase.execute(it).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val doOnSuccess = SingleDoOnSuccess(subscribeOn, Function1SourceAdapter(23, businessOperationsSuccess()))
                subscribeSingle(
                    SingleDoOnError(doOnSuccess, Function1SourceAdapter(24, businessOperationsError())),
                    "GetBusinessOperationsFromRequest"
                )
            }
        }

        initToolbar()

        getMenuController().bindViews()

        tradeAgreements = Session.instance?.tradeAgreements

        // With no trade agreements the user is disconnected and neither menu selection nor
        // navigation happens.
        if (tradeAgreements == null || tradeAgreements!!.isEmpty()) {
            LogUtils.logError("[${this::class.java.simpleName}] Deconnexion : mTradeAggreements = null")
            disconnectApplicative(2)
            return
        }

        tradeAgreements?.also { tradeAgreements ->
            val tradeAgreement = DetermineDefaultTradeAgreementUseCase().execute(tradeAgreements)
            // The selection is looked up in Session by BP id and trade agreement id. If the
            // default has no entity, the earlier selection stays and is still stored as the
            // default.
            tradeAgreement.tradeAgreementEntity?.also {
                setSelectedTradeAgreement(Session.findTradeAgreement(it.bp.id, it.id))
            }

            // Save the default TradeAgreement in the cache
            Session.defaultTradeAgreement = selectedTradeAgreement

            // Identity tracking failures, including a failed cast of the platform tracker, are
            // logged without stopping startup.
            try {
                if (selectedTradeAgreement != null && selectedTradeAgreement!!.tradeAgreementEntity != null) {
                    TrackingUtils.getInstance().setUserIdentity(
                        selectedTradeAgreement!!.tradeAgreementEntity!!.bp.mail,
                        selectedTradeAgreement!!.tradeAgreementEntity!!.bp.id
                    )
                    val platformTrackingUtils = platformTracking.value
                    val bpId = selectedTradeAgreement!!.tradeAgreementEntity!!.bp.id
                    val mail = selectedTradeAgreement!!.tradeAgreementEntity!!.bp.mail
                    (platformTrackingUtils as AndroidTrackingUtils).identifyUser(bpId, mail.orEmpty())
                }
            } catch (e: Exception) {
                Timber.Forest.i("StackTrace :", e)
            }

            (viewModel as EDFMainActivityViewModel).apply {
                ResetHomePagePrefIfNeededUseCase().buildCompletable(selectedTradeAgreement)
                    .subscribeOn(Schedulers.io())
                    .also {
                        subscribeCompletable(it, "ResetHomePagePrefUseCase")
                    }
            }

            // Only trade agreements whose active electricity contract has the OPTION_EJP pricing
            // structure and an address reach the department lookup.
            for (i in tradeAgreements.indices) {
                val tradeAgreementE = tradeAgreements[i].tradeAgreementEntity
                val electricityContract = tradeAgreementE?.let { GetActiveElectricityContractUseCase.execute(it) }
                electricityContract?.also {
                    electricityContract.offer.pricingStructure?.also { pricingStructure ->
                        if (Transco03.OPTION_EJP == pricingStructure) {
                            tradeAgreementE.address?.also { address ->
                                var dptFrom6or2Dpt = address.zipCode
                                // A four-digit zip code gets a leading zero before the department
                                // is cut out. For example, "1000" becomes "01000" and gives "01",
                                // while "75001" gives "75". The substring needs at least two
                                // characters, and a shorter zip code throws here.
                                if (dptFrom6or2Dpt.length == 4) {
                                    dptFrom6or2Dpt = "0$dptFrom6or2Dpt"
                                }
                                dptFrom6or2Dpt = dptFrom6or2Dpt.substring(0, 2)
                                // Looks the department up in each group of department codes, stopping at the first match
                                loop@ for (k in departmentCodesB.indices) {
                                    if (departmentCodesB[k].equals(dptFrom6or2Dpt)) {
                                        break
                                    }
                                    if (k == departmentCodesB.size - 1) {
                                        for (l in departmentCodesA.indices) {
                                            if (departmentCodesA[l].equals(dptFrom6or2Dpt)) {
                                                break@loop
                                            }
                                            if (l == departmentCodesA.size - 1) {
                                                for (m in departmentCodesD.indices) {
                                                    if (departmentCodesD[m].equals(dptFrom6or2Dpt)) {
                                                        break@loop
                                                    }
                                                    if (m == departmentCodesD.size - 1) {
                                                        for (n in departmentCodesC.indices) {
                                                            if (departmentCodesC[n].equals(dptFrom6or2Dpt)) {
                                                                break@loop
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            Transco03.OPTION_TEMPO.equals(pricingStructure)
                        }
                    }
                }
            }

            // Use Case Update Contract Attributes
            (viewModel as EDFMainActivityViewModel).apply {
                // Contract attributes are updated for every trade agreement, not just the selected
                // one.
                val completable = CompletableFromAction(TaskAction(7, updateContractAttributesForBatchUseCase, tradeAgreements))
                completable
                    .subscribeOn(Schedulers.io())
                    .also {
                        subscribeCompletable(it, "UpdateContractAttributes")
                    }
            }

            // Contract tracking at startup depends on the remember-me use case.
            if (IsRememberMeAllowedUseCase().execute()) {
                trackUserContracts()
            }

            if (HasUserOnlyOneTradeAgreementUseCase().execute()) {
                // Requires a selected trade agreement; the return skips the dashboard.
                if (DidUserPutNewsfeedForHomepageUseCase().execute(selectedTradeAgreement!!.tradeAgreementEntity)) {
                    // Select Newsfeed menu
                    getMenuController().getMenuAdapter().apply {
                        setSelectedMenu(MenuItem.NEWSFEED.let { MenuItemType.IconMenu(it) })
                    }

                    // Display Newsfeed
                    KTP.openRootScope()
                        .openSubScope(this@EDFFragmentActivityPrivate)
                        .getInstance(IHomeViewContract.ViewNavigation::class.java)
                        .showNewsfeed()
                    return
                }
            }
            // Reached when there are several trade agreements or no newsfeed preference.
            getMenuController().getMenuAdapter().apply {
                setSelectedMenu(MenuItem.DASHBOARD.let { MenuItemType.IconMenu(it) })
            }

            // Display dashboard
            KTP.openRootScope()
                .openSubScope(this@EDFFragmentActivityPrivate)
                .getInstance(IHomeViewContract.ViewNavigation::class.java)
                .showDashboard()
        }
    }

    override fun onDestroy() {
        // Clearing the session means a later onCreate of this activity sees no session and
        // disconnects.
        if (!isChangingConfigurations) {
            Session.instance = null
            LogUtils.logError("Close session")
        }
        // A failure while ending the visit is only logged, so super.onDestroy always runs.
        try {
            Dynatrace.endVisit()
        } catch (e: Exception) {
            Timber.Forest.d(e.toString())
        }

        super.onDestroy()
    }
}
