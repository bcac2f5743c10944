/*
 * Runs phone navigation: a side drawer opened from the toolbar, the menu list inside it and the
 * handling of the back key. The activity and view model must be assigned before any lazy view
 * property is read, because each one looks up its view in the activity once and keeps it. refresh
 * makes the toolbar the action bar, connects the drawer toggle and binds the list adapter. The
 * adapter's listener is this object, so list taps arrive at onMenuItemSelected. closeMenu handles
 * a back press by trying fixed steps in order, and navigation and the back-disable use case are
 * looked up in a Toothpick sub-scope for the activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu

import android.widget.ListView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.drawable
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.utils.extension.getCurrentFragment
import com.zalvonex.edfetmoi.common.utils.extension.isOnRootFragment
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.navigation.IsBackDisabledUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.IEDFMainContract
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.zalvonex.edfetmoi.presentation.navigation.IMenuItem
import com.google.android.material.navigation.NavigationView
import toothpick.ktp.KTP

class PhoneMenu : NavigationView.OnNavigationItemSelectedListener, IMenuImplementation {

    /**
     * Must be assigned before drawer, toolbar or menuAdapter is first read.
     */
    override lateinit var activity : AppCompatActivity
    override lateinit var viewModel: IEDFMainContract.ViewModel
    /**
     * Read only once the activity's layout holding R.id.drawer is set, since the non-null cast
     * throws on a missing view.
     */
    val drawer : DrawerLayout  by lazy {
        activity.findViewById(R.id.drawer) as DrawerLayout
    }

    /**
     * The title colour is applied once, on first read, not on every refresh.
     */
    val toolbar : Toolbar  by lazy {
        val t = activity.findViewById(R.id.toolbar_actionbar) as Toolbar
        t.setTitleTextColor(
            ContextCompat.getColor(
                activity,
                color.toolbar_default_textcolor
            )
        )
        t
    }

    /**
     * The toggle links the drawer to the toolbar's navigation icon; the two strings are its open
     * and close descriptions.
     */
    val drawerToggle :ActionBarDrawerToggle? by lazy {
        ActionBarDrawerToggle(activity, drawerLayout, toolbar, string.drawer_open, string.close)
    }

    /**
     * With this as listener, a tap in the list reaches onMenuItemSelected and then
     * handleMenuItemClick.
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
     * popBackStack completes later, so this listener refreshes the selection after each pop or
     * push finishes.
     */
    override fun initMenu() {
        activity.supportFragmentManager.addOnBackStackChangedListener{
            refreshSelectedItem()
        }
    }

    override fun bindMenu() {

    }

    override fun refresh() {
        // Must come before supportActionBar is read below, which returns the action bar built from
        // this toolbar.
        activity.setSupportActionBar(toolbar)
        val actionBarDrawerToggle = drawerToggle
        when {

            actionBarDrawerToggle != null -> {
                drawerLayout.addDrawerListener(actionBarDrawerToggle)
            }

        }

        activity.supportActionBar?.let {
            it.setHomeAsUpIndicator(drawable.ic_chevron_left)
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }

        // Taps on NavigationView items reach onNavigationItemSelected, which returns false for all
        // of them.
        activity.findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)
        activity.findViewById<ListView>(com.zalvonex.edfetmoi.R.id.menuList).adapter = menuAdapter

    }

    val drawerLayout : DrawerLayout
        get() = drawer

    override fun setCloseCallback(onBack: () -> Unit) {

    }

   // Back navigation: closes an open drawer, lets the current fragment handle it, or leaves the current screen
   override fun closeMenu() {
       // Closing the drawer ends this call. The steps below do not run on the same back press.
       if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
           closeDrawer()
           return
       }

       // While the activity is finishing, the back press does nothing, and invalidateOptionsMenu
       // is skipped too.
       if (!activity.isFinishing){

           // A fragment implementing IMenuListener gets the first chance; if isBackHandled is
           // false, the steps below still run.
           val currentFragment = getCurrentFragment(activity.supportFragmentManager)
           if(currentFragment is IMenuListener){
               if(currentFragment.isBackHandled()){
                   currentFragment.handleBack()
                   return
               }
           }

           // On the dashboard, remember-me sends the task to the background; otherwise only an
           // activity implementing ViewCapability reacts.
           if (currentFragment is DashBoardFragment) {
               val rememberMeEnabled = IsRememberMeEnabledUseCase().isRememberMeEnabled()
               if (rememberMeEnabled) {
                   activity.moveTaskToBack(true)
               } else{
                   (activity as? IHomeViewContract.ViewCapability)?.onHomeBackPressed(true)
               }
           }else if (isOnRootFragment(activity.supportFragmentManager)) {
               // A root screen goes to the dashboard through navigation instead of popping.
               updateMenu()
           } else {
               // With back disabled, the press changes nothing here, though the options menu is
               // still rebuilt.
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
     * Each read asks the activity's sub-scope again; nothing is cached here.
     */
    override val navigation: IHomeViewContract.ViewNavigation get() {
        return KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java)
    }

    override fun setBackDisabled(visible: Boolean) {

    }

    override val backDisabledUseCase: IsBackDisabledUseCase get() {
        return KTP.openRootScope().openSubScope(activity).getInstance(IsBackDisabledUseCase::class.java)
    }


    override fun updateMenu() {
        navigation.navigateToHome()
    }


    // The drawer's NavigationView holds the menu list, not menu items: none is ever selected.
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean = false

    override fun onMenuItemSelected(item: IMenuItem) {
        handleMenuItemClick(item)
    }

    override val adapter: MenuAdapter get() {
        return menuAdapter
    }

    /**
     * closeDrawers closes every open drawer, not only the START one tested in closeMenu.
     */
    fun closeDrawer() {
        drawerLayout.closeDrawers()
    }

}
