package com.zalvonex.edfetmoi.presentation.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.R

/**
 * Base of the news feed's navigators: besides the activity-level moves of [BaseNavigator], the
 * news feed shows its own screens (no data, errors) in its content area, through its child
 * fragment manager.
 */
open class BaseNewsfeedNavigator : BaseNavigator() {

    /** The app-wide moves (screens in the main container), as the news feed's screens reach them. */
    val appNavigation: BaseNewsfeedNavigator
        get() = this

    fun appNavigation(): BaseNewsfeedNavigator = this

    companion object {

        /** Shows [fragment] in the news feed's content area, in place of what it showed. */
        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager, fragment: Fragment) {
            fragmentManager.beginTransaction()
                .replace(R.id.newsfeedContainer, fragment)
                .commitAllowingStateLoss()
        }
    }
}
