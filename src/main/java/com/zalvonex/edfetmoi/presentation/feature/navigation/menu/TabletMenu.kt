/*
 * Runs tablet navigation: a toolbar, a side menu list that is always on screen, back, logout and
 * profile buttons, and an app version label. There is no drawer. refresh configures the action bar
 * without an up arrow, gives each button a TabletMenuClickListener holding this object and its own
 * code, calls bindMenu, binds the list adapter and fills in the version. The back button has one
 * click listener, set by bindMenu or by setCloseCallback, and whichever ran last wins. closeMenu
 * resolves a back press the way the phone menu does, but without the drawer and fragment steps.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu

import android.graphics.Color
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.application.AppBuildConfig
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.getCurrentFragment
import com.zalvonex.edfetmoi.common.utils.extension.isOnRootFragment
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetAppVersionStringMenuUseCase
import com.zalvonex.edfetmoi.domain.usecase.navigation.IsBackDisabledUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.IEDFMainContract
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.zalvonex.edfetmoi.presentation.navigation.IMenuItem
import toothpick.ktp.KTP
import unnamed.MultiClickListener
import unnamed.TabletMenuClickListener

class TabletMenu : IMenuImplementation  {

    override lateinit var activity : AppCompatActivity
    override lateinit var viewModel: IEDFMainContract.ViewModel


    /**
     * The title is always white; this is applied once, on first read.
     */
    val toolbar : Toolbar  by lazy {
        val t = activity.findViewById(R.id.toolbar_actionbar) as Toolbar
        t.setTitleTextColor(Color.WHITE)
         t
    }

    /**
     * bindMenu and setCloseCallback both set this view's click listener, and the later call
     * replaces the earlier one.
     */
    val backButton : View by lazy {
        activity.findViewById(R.id.bouton_back_private) as View
    }

    val logoutButton : View by lazy {
        activity.findViewById(R.id.button_disconnect) as View
    }

    val profileButton : View by lazy {
        activity.findViewById(R.id.action_profile) as View
    }

    /**
     * With this as listener, list taps reach onMenuItemSelected.
     */
    val menuAdapter : MenuAdapter by lazy {
        MenuAdapter(activity).also {
            it.listener = this
        }
    }

    override fun logout() {
        enableHomeNavigation()
    }

    /**
     * Refreshes the selected list item after each back stack change completes.
     */
    override fun initMenu() {
        activity.supportFragmentManager.addOnBackStackChangedListener {
            refreshSelectedItem()
        }
    }

    /**
     * Called from refresh as well, so every refresh puts this listener back in place of one set by
     * setCloseCallback.
     */
    override fun bindMenu() {
        backButton.setOnClickListener(TabletMenuClickListener(this, 2))
    }

    override fun refresh() {
        // Has to come before supportActionBar is read on the next line.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.show()
        }
        logoutButton.setOnClickListener(TabletMenuClickListener(this, 0))
        profileButton.setOnClickListener(TabletMenuClickListener(this, 1))
        bindMenu()
        // The side list gets the same adapter instance on each refresh.
        activity.findViewById<ListView>(R.id.tablet_menu).setAdapter(menuAdapter)
        activity.findViewById<TextView>(R.id.app_version_name_tablet).also {
            it.visibility = View.VISIBLE
            // fails early if the view model has not been set
            viewModel
            // For example, a format "Version %s" and VERSION_NAME "3.2" would give "Version 3.2",
            // formatted with GlobalConstants.LOCALE.
            val versionUseCase = GetAppVersionStringMenuUseCase()
            val versionFormat = versionUseCase.context.getString(string.menu_version_number)
            it.text = String.format(GlobalConstants.LOCALE, versionFormat, AppBuildConfig.VERSION_NAME)
        }
    }

    /**
     * Stays in effect until bindMenu runs again, either directly or through refresh.
     */
    override fun setCloseCallback(onBack: () -> Unit) {
        backButton.setOnClickListener(MultiClickListener(onBack, 28))
    }

    // Back navigation: leaves the dashboard, goes home from a root screen or pops the back stack
    override fun closeMenu() {

        // There is no drawer or IMenuListener step here: each back press goes straight to the
        // branches below.
        if (!activity.isFinishing){

            val currentFragment = getCurrentFragment(activity.supportFragmentManager)

            if (currentFragment is DashBoardFragment) {
                val rememberMeEnabled = IsRememberMeEnabledUseCase().isRememberMeEnabled()
                if (rememberMeEnabled) {
                    activity.moveTaskToBack(true)
                } else{
                    (activity as? IHomeViewContract.ViewCapability)?.onHomeBackPressed(true)
                }
            }else if (isOnRootFragment(activity.supportFragmentManager) || activity.supportFragmentManager.backStackEntryCount == 1) {
                // A screen of the side list is the back stack's first entry (TabletHomeNavigator.popToRootFragment):
                // Back from it shows the dashboard, not an empty pane
                updateMenu()
            } else {
                // With back disabled the press changes nothing, though invalidateOptionsMenu still
                // runs.
                if (!isBackDisabled()) {
                    activity.supportFragmentManager.popBackStack()
                    updateTitle()
                    refreshSelectedItem()
                }
            }
            activity.invalidateOptionsMenu()
        }
    }

    /**
     * Each read asks the activity's sub-scope again and keeps nothing.
     */
    override val navigation: IHomeViewContract.ViewNavigation get() {
        return KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java)
    }

    /**
     * true shows the back button; false uses GONE, which also removes its space from the layout.
     */
    override fun setBackDisabled(visible: Boolean) {
        backButton.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override val backDisabledUseCase: IsBackDisabledUseCase get() {
        return KTP.openRootScope().openSubScope(activity).getInstance(IsBackDisabledUseCase::class.java)
    }


    /**
     * Both root screens and single-entry stacks in closeMenu end here.
     */
    override fun updateMenu() {
        navigation.navigateToHome()
    }


    override fun onMenuItemSelected(item: IMenuItem) {
        handleMenuItemClick(item)
    }

    override val adapter: MenuAdapter get() {
        return menuAdapter
    }

}
