/*
 * Reacts to fragment back stack changes in one of three ways, picked by the id given at
 * construction. It can change which fragment view accessibility services see, switch a phone
 * toolbar and drawer between back and drawer navigation, or update a tablet menu's back-disabled
 * flag. Only onBackStackChanged does any work; the other callbacks are empty.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.activity.BackEventCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.extension.getCurrentFragment
import com.zalvonex.edfetmoi.common.utils.extension.hasBackStack
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.PhoneMenu
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.TabletMenu
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment

/**
 * id picks the branch and sets what target must be: a FragmentManager for 0, a PhoneMenu for 1 and
 * a TabletMenu for any other id. A mismatch throws ClassCastException on the first change.
 */
class BackStackChangeListener(private val target : Any, private val id : Int) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        when (id) {
            // Activates the TalkBack focus only for the topmost fragment that has a view
            0 -> {
                val fragmentManager = target as FragmentManager
                // last with a predicate throws NoSuchElementException when no fragment has a view,
                // so at least one attached view is required here.
                val currentFragment = fragmentManager.fragments.last { it.view != null }

                fragmentManager.fragments.forEach { frag ->
                    if (frag == currentFragment) {
                        frag.view?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    } else {
                        // Lower fragments keep their views attached, so hiding their descendants
                        // stops screen readers from reading covered content.
                        frag.view?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
                }
            }
            1 -> with(target as PhoneMenu) {
                val hasBackStack = activity.supportFragmentManager.hasBackStack()
                if (hasBackStack) {
                    // drawerToggle must be set on the PhoneMenu before any back stack change, or
                    // !! throws.
                    with(drawerToggle!!) {
                        isDrawerIndicatorEnabled = true
                        syncState()
                    }
                    // With a back stack, the navigation button goes back through the activity
                    // instead of opening the drawer.
                    activity.findViewById<Toolbar>(R.id.toolbar_actionbar).setNavigationOnClickListener {
                        activity.onBackPressed()
                    }
                } else {
                    if (isBackDisabled()) {
                        drawerToggle!!.apply {
                            // At the root with back disabled, the navigation icon is removed, so
                            // no button shows.
                            toolbar.navigationIcon = null
                        }
                    } else with(drawerToggle!!) {
                        isDrawerIndicatorEnabled = false
                        activity.findViewById<Toolbar>(R.id.toolbar_actionbar).setNavigationOnClickListener {
                            drawerLayout.openDrawer(GravityCompat.START)
                        }
                    }
                }

                // The drawer is unlocked only at the root and stays locked closed while a back stack
                // exists.
                drawerLayout.setDrawerLockMode(
                    if (hasBackStack) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
            }
            else -> with(target as TabletMenu) {
                val fragment = activity.supportFragmentManager.getCurrentFragment()
                // Order matters. The suggestion fragment, a flag that is already true, or any back
                // stack all set false, and true is set only otherwise. For example, with no back
                // stack, a false flag and another fragment, the flag becomes true; the next change
                // in that same state hits the second case and sets it back to false.
                when {
                    fragment is SuggestToActivateNotificationFragment -> {
                        setBackDisabled(false)
                    }
                    isBackDisabled() || activity.supportFragmentManager.hasBackStack() -> {
                        setBackDisabled(false)
                    }
                    else -> {
                        setBackDisabled(true)
                    }
                }
            }
        }
    }

    override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {
    }

    override fun onBackStackChangeProgressed(backEventCompat: BackEventCompat) {
    }

    override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
    }

    override fun onBackStackChangeCancelled() {
    }

}
