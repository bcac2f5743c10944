package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.ArrayRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalvonex.edfdata.repository.interstitial.model.BusinessOperationEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection
import com.zalvonex.edfetmoi.domain.usecase.interstitial.HasSeeBusinessOperationUseCase
import com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationActivity
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.common.base.obtainViewModel
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.IMenuImplementation
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.MenuAdapter
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.PhoneMenu
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.TabletMenu
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.zalvonex.edfetmoi.presentation.navigation.MenuItemType
import timber.log.Timber
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * The main shell of a signed-in user: the drawer menu (phone) or the side menu (tablet), the
 * toolbar and the screens the menu opens in the main container.
 *
 * Its Toothpick scope (keyed by the activity) binds the shell's view model
 * ([IEDFMainContract.ViewModel]), the menu ([IMenuImplementation]: [PhoneMenu] or [TabletMenu]),
 * the navigation ([IHomeViewContract.ViewNavigation]: [PhoneHomeNavigator] or
 * [TabletHomeNavigator]) and the activity itself as [IHomeViewContract.ViewCapability]; the
 * injector ([EDFMainActivity__MemberInjector]) then sets [viewModel] and [menu].
 *
 * The shell's view model also takes the common view model's place, so [viewModel] is the
 * [EDFMainActivityViewModel] once [onCreate] has run.
 */
abstract class EDFMainActivity : EDFFragmentActivityCommon(),
    IHomeViewContract.ViewCapability,
    IEDFMainContract.ViewCapabilities,
    IEDFCoreContract.ViewCapabilities,
    IEDFMainContract.ViewTag {

    /** The drawer or side menu, injected from the activity's scope. */
    lateinit var menu: IMenuImplementation

    /** False while a screen keeps the user from leaving it through the menu. */
    var isHomeNavigationEnabled = true
        private set

    @get:JvmName("lazyMenuController") // getMenuController() below is the public accessor
    private val menuController by lazy { MenuController() }

    private val mainToolbarController by lazy { ToolbarController(this) }

    /** The tablet toolbar's next action and subscription step marker, as the screens drive them. */
    fun toolbarController(): ToolbarController = mainToolbarController

    /**
     * The shell's bottom navigation for the screen shown: the tab bar ([showBottomMenu]). The
     * toolbar stays: the screens that ask this set their title in it (the goal's editor) or show
     * and hide it themselves ([setToolbarVisible], the challenges' steps); without
     * [showTopActionBar], the toolbar and tab bar come back as they were when the screen leaves.
     */
    fun setBottomNavigationVisible(
        showPortfolioTitleBar: Boolean,
        showTopActionBar: Boolean,
        showLateralMenu: Boolean,
        showBottomMenu: Boolean
    ) {
        if (!showTopActionBar) giveBarsBackOnLeave()
        tabLayout?.visibility = if (showBottomMenu) View.VISIBLE else View.GONE
    }

    /** The screens that hid the bars, each with the tab bar's visibility from before. */
    private val barsHiders = HashMap<Fragment, Int?>()

    /**
     * The screen shown (the last one of the shell's containers) hides the bars: when it leaves,
     * the screen under it gets the toolbar back, as the challenges' own way home does
     * (HelpfulChallengesNavigator.navigateHome), and its tab bar as it was (the challenges'
     * interstitial hides them on each resume, and Back leaves it).
     */
    private fun giveBarsBackOnLeave() {
        val screen = supportFragmentManager.fragments.lastOrNull { it.id != 0 && it.view != null && !it.isHidden } ?: return
        if (screen in barsHiders) return
        barsHiders[screen] = tabLayout?.visibility
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !== screen) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                val tabs = barsHiders.remove(screen)
                setToolbarVisible(true)
                tabs?.let { tabLayout?.visibility = it }
            }
        }, false)
    }

    /**
     * Hides the shell's bars that are flagged: the tab bar ([hideBottomMenu]) and the toolbar
     * ([hideTopActionBar]); the lateral menu and the title bar follow the toolbar. Unflagged bars
     * are left as they are.
     */
    fun hideBottomBar(
        hideBottomMenu: Boolean,
        hideTopActionBar: Boolean,
        hideLateralMenu: Boolean,
        hidePortfolioTitleBar: Boolean
    ) {
        if (hideBottomMenu) {
            tabLayout?.visibility = View.GONE
        }
        if (hideTopActionBar) {
            setToolbarVisible(false)
        }
    }

    /** The tab bar's visibility before a bottom sheet of the shown screen was expanded. */
    private var tabBarVisibilityBeforeSheet: Int? = null

    /** A bottom sheet of the shown screen is expanded over it: the tab bar is hidden meanwhile. */
    fun onExpanded() {
        if (tabBarVisibilityBeforeSheet == null) {
            tabBarVisibilityBeforeSheet = tabLayout?.visibility
        }
        tabLayout?.visibility = View.GONE
    }

    /** The bottom sheet is collapsed again: the tab bar is shown as it was before [onExpanded]. */
    fun onCollapsed() {
        tabBarVisibilityBeforeSheet?.let { tabLayout?.visibility = it }
        tabBarVisibilityBeforeSheet = null
    }

    /** The shell's view model, as its contract. */
    val mainViewModel: IEDFMainContract.ViewModel
        get() = viewModel as IEDFMainContract.ViewModel

    /**
     * The selected trade agreement (EDFFragmentActivityCommon.getSelectedTradeAgreement), as the
     * shell's code reads it.
     */
    val selectedTradeAgreement: TradeAgreement?
        @JvmName("selectedTradeAgreementValue") get() = getSelectedTradeAgreement()

    /** The tablet's side menu (tablet layout only). */
    val menuView: TabletMenu
        get() = menu as TabletMenu

    companion object {

        /** Opens the main shell. */
        @JvmStatic
        fun open(context: Context?) {
            context?.let { EDFFragmentActivityPrivate.start(it) }
        }
    }

    /** The first screen of the shell is shown. */
    abstract fun onHomeReady()

    /** The shell goes back to its first screen. */
    abstract fun onNavigationReset()

    override fun getLayoutId(): Int = R.layout.activity_fragment

    override fun initScope() {
        super.initScope()
        val activity = this
        KTP.openRootScope().openSubScope(this).installModules(object : Module() {
            init {
                bind(IEDFMainContract.ViewModel::class.java)
                    .toProviderInstance { obtainViewModel(EDFMainActivityViewModel::class.java) }
                    .providesSingleton()
                bind(IHomeViewContract.ViewCapability::class.java).toInstance(activity)
                if (UIHelpers.isTablet()) {
                    bind(IMenuImplementation::class.java).to(TabletMenu::class.java).singleton()
                    bind(IHomeViewContract.ViewNavigation::class.java).to(TabletHomeNavigator::class.java).singleton()
                } else {
                    // One menu, asked for by its type (dashboard) and by its interface (activity).
                    bind(PhoneMenu::class.java).singleton()
                    bind(IMenuImplementation::class.java).toProviderInstance { KTP.openScope(activity).getInstance(PhoneMenu::class.java) }
                    bind(IHomeViewContract.ViewNavigation::class.java).to(PhoneHomeNavigator::class.java).singleton()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets viewModel (the shell's view model in the common one's place) and menu.
        Toothpick.inject(this, KTP.openRootScope().openSubScope(this))
        // Back goes through the menu: it closes the drawer, pops the screen or goes home, whether
        // it comes from the device or from a screen (BaseNavigator.navigateBack).
        onBackPressedDispatcher.addCallback(this) { menu.closeMenu() }
        observeMainViewModel()
    }

    private fun observeMainViewModel() {
        val model = mainViewModel
        model.menuItems.observe(this, Observer { items ->
            menu.adapter.items = items.filterIsInstance<MenuItemType>()
            menu.adapter.notifyDataSetChanged()
        })
        model.disconnectionEvent.observe(this, Observer { event ->
            if (event != null) onDisconnected(event)
        })
        model.redirectionUrl.observe(this, Observer { url ->
            if (url != null) MainNavigator.navigateToDeeplink(this, url)
        })
        model.appRatingPopup.observe(this, Observer { visible ->
            if (visible == true) (this as? EDFFragmentActivityPrivate)?.showAppRating(true)
        })
        (model as? EDFMainActivityViewModel)?.businessOperationsLiveData?.observe(this, Observer { operations ->
            operations?.filterIsInstance<BusinessOperationEntity>()
                ?.firstOrNull { !HasSeeBusinessOperationUseCase().hasSeen(it.code) }
                ?.let { showBusinessOperation(it) }
        })
        (model as? EDFMainActivityViewModel)?.timelineRedirectionLiveData?.observe(this, Observer { redirection ->
            when (redirection) {
                is TimelineRedirection.SessionExpired -> handleAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                null -> Unit
                else -> getNavigationManager().goToNewsFeed()
            }
        })
    }

    /** The campaign page over the shell (BusinessOperationActivity reads these extras). */
    private fun showBusinessOperation(operation: BusinessOperationEntity) {
        startActivity(
            Intent(this, BusinessOperationActivity::class.java)
                .putExtra("CODE_CAMPAIGN_EXTRA", operation.code)
                .putExtra("URL_EXTRA", operation.url)
                .putStringArrayListExtra("EXIT_POPUP_URLS_EXTRA", ArrayList(operation.exitPopupUrls))
                .putStringArrayListExtra("EXIT_URLS_EXTRA", ArrayList(operation.exitUrls))
                .putExtra("DURATION_EXTRA", operation.durationSeconds)
        )
    }

    /** The navigation bound in this activity's scope. */
    fun getNavigationManager(): IHomeViewContract.ViewNavigation =
        KTP.openRootScope().openSubScope(this).getInstance(IHomeViewContract.ViewNavigation::class.java)

    fun getMenuController(): MenuController = menuController

    /** The menu beside the current screen, with its list's adapter. */
    fun getCurrentFragment(): IMenuImplementation = menu

    /**
     * A disconnection (explicit or not) or an expired session: the view model disconnects the
     * user, then [onDisconnected] leaves the shell.
     */
    fun handleAuthenticationEvent(event: AuthenticationEvent) {
        Timber.i("handleAuthenticationEvent $event")
        mainViewModel.doDisconnection(event)
    }

    override fun onAuthenticationEvent(event: AuthenticationEvent) {
        handleAuthenticationEvent(event)
    }

    /** Back to the public shell (sign-in) once the user is disconnected. */
    private fun onDisconnected(event: AuthenticationEvent) {
        val intent = Intent(this, EDFFragmentActivityPublic::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        if (event != AuthenticationEvent.EXPLICIT_DISCONNECTION) {
            intent.putExtra("isPostDisconnection", true)
            intent.putExtra("isExplicitDisconnection", false)
            if (event == AuthenticationEvent.SESSION_EXPIRED) {
                intent.putExtra("disconnectionMessage", getString(R.string.msg_session_has_expired))
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * The menu's sign-out entry enables the way back to the public shell: the user is disconnected
     * explicitly.
     */
    fun setHomeNavigationEnabled(enabled: Boolean) {
        isHomeNavigationEnabled = enabled
        if (enabled) {
            handleAuthenticationEvent(AuthenticationEvent.EXPLICIT_DISCONNECTION)
        }
    }

    override fun getMainViewModel(): ViewModel = viewModel as ViewModel

    override fun setToolbarTitle(title: String?) {
        setTitle(title)
    }

    override fun setSelectedMenuItem(menuItem: MenuItem) {
        menu.adapter.setSelectedMenu(MenuItemType.IconMenu(menuItem))
        menu.adapter.notifyDataSetChanged()
    }

    /** Back on the home screen without remember-me: the shell closes. */
    override fun onHomeBackPressed(fromMenu: Boolean) {
        finish()
    }

    override fun trackMenuClick(@ArrayRes tagArrayId: Int) {
        TrackingUtils.getInstance().sendClickEvent(tagArrayId)
    }

    /**
     * The toolbar's actions (res/menu/menu.xml). The profile action is the shell's (on a tablet the
     * toolbar's own profile button opens it, TabletMenu); the calendar, alert and settings actions
     * belong to the screens that handle them (news feed, consumption goal, equipment control),
     * which show them.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        menu.findItem(R.id.action_calendar)?.isVisible = false
        menu.findItem(R.id.action_alert)?.isVisible = false
        menu.findItem(R.id.action_settings)?.isVisible = false
        menu.findItem(R.id.action_profile)?.isVisible = !UIHelpers.isTablet()
        return true
    }

    /** The profile action opens the profile; the screens' actions go on to the screens. */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean =
        if (item.itemId == R.id.action_profile) {
            getNavigationManager().navigateToProfileTab(0)
            true
        } else {
            super.onOptionsItemSelected(item)
        }


    /**
     * The toolbar of the screen shown: the menu button (or the back arrow) and the home and close
     * actions. The options menu is not invalidated here: the error screens call this while the
     * menu is prepared (onPrepareOptionsMenu), which would prepare it again without end.
     * A tablet's toolbar has no arrow (TabletMenu.refresh): its back button is TabletMenu.backButton.
     */
    fun updateToolbar(
        display_navigation_menu: Boolean,
        display_home_menu: Boolean,
        display_back_arrow: Boolean,
        display_close: Boolean
    ) {
        supportActionBar?.setDisplayHomeAsUpEnabled(!UIHelpers.isTablet() && (display_navigation_menu || display_back_arrow))
    }

    override fun setBarsState(displayNavigationMenu: Boolean, displayHomeMenu: Boolean, displayBackArrow: Boolean, displayClose: Boolean) =
        updateToolbar(displayNavigationMenu, displayHomeMenu, displayBackArrow, displayClose)

    /**
     * The shell's bars for the screen shown: the toolbar's menu button, home and back actions
     * ([updateToolbar]) and the tab bar below the toolbar.
     */
    fun updateBarsVisibility(
        display_navigation_menu: Boolean,
        display_home_menu: Boolean,
        display_back_arrow: Boolean,
        display_tab_bar: Boolean = false
    ) {
        updateToolbar(display_navigation_menu, display_home_menu, display_back_arrow, false)
        tabLayout?.visibility = if (display_tab_bar) View.VISIBLE else View.GONE
    }

    /** What a fetch of the business operations hands to the shell's view model. */
    fun businessOperationsSuccess(): (Any?) -> Any? = { result ->
        @Suppress("UNCHECKED_CAST")
        (mainViewModel as? EDFMainActivityViewModel)?.let { BusinessOperationsObserver(it).invoke(result as? List<Any?>) }
    }

    fun businessOperationsError(): (Any?) -> Any? = { error ->
        (mainViewModel as? EDFMainActivityViewModel)?.let { BusinessOperationsErrorHandler(it).invoke(error as? Throwable) }
    }

    /** What the shell's start does with its menu. */
    inner class MenuController {

        /** Follows the back stack to keep the selected item. */
        fun initialize() {
            menu.initMenu()
        }

        /** Installs the toolbar and binds the menu's views and list. */
        fun bindViews() {
            menu.refresh()
        }

        fun getMenuAdapter(): MenuAdapter = menu.adapter
    }
}
