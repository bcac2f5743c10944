package com.zalvonex.edfetmoi.presentation.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils

/**
 * Base of the navigators: moves between the screens of an activity's main container
 * (see [FragmentManagerUtils]).
 */
open class BaseNavigator {

    /** Shows the fragment over the current screen of this activity; Back returns to it. */
    fun FragmentActivity.launchFragment(fragment: Fragment) {
        navigateTo(this, fragment)
    }

    /**
     * Shows [ref] in the activity's main container, in place of the current screen. With
     * [keepHistory], Back returns to the current screen (the back stack entry is named
     * [targetName]).
     */
    open fun navigateTo(ref: Fragment?, activity: FragmentActivity, targetName: String?, keepHistory: Boolean) {
        if (ref == null) {
            return
        }
        if (keepHistory) {
            FragmentManagerUtils.showFragment(activity, ref)
        } else {
            FragmentManagerUtils.replaceFragment(activity, ref)
        }
    }

    /** Shows the fragment over the current screen; Back returns to it. */
    open fun navigateTo(activity: FragmentActivity, fragment: Fragment) {
        FragmentManagerUtils.showFragment(activity, fragment)
    }

    open fun navigateToFragment(activity: FragmentActivity, fragment: Fragment) {
        FragmentManagerUtils.showFragment(activity, fragment)
    }

    open fun showFragment(activity: FragmentActivity, fragment: Fragment) {
        FragmentManagerUtils.showFragment(activity, fragment)
    }

    open fun showFragment(fragment: Fragment, activity: FragmentActivity) {
        FragmentManagerUtils.showFragment(activity, fragment)
    }

    /** Shows the fragment in place of the current screen. */
    open fun replaceFragment(fragment: Fragment, activity: FragmentActivity) {
        FragmentManagerUtils.replaceFragment(activity, fragment)
    }

    /** Shows the fragment over the current screen under the given tag. */
    open fun addFragment(activity: FragmentActivity, fragment: Fragment, tag: String) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /** Removes the fragment with the given tag, if it is there. */
    open fun removeFragmentByTag(activity: FragmentActivity, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.findFragmentByTag(tag)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /** Back to the previous screen. */
    open fun navigateBack(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /** Back to the first screen: the screens pushed over it are closed. */
    open fun resetNavigation(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
