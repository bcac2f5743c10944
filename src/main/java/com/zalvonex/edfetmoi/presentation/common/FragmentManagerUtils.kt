package com.zalvonex.edfetmoi.presentation.common

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.R

/**
 * Fragment transactions of the shells. A screen is shown in the activity's main container: the
 * shell's main_container, where IUpdatable refreshes its screen, unless the shell shows screens in
 * mainLevelFragment over it (the sign-in screen's public screens), else mainLevelFragment (else the
 * content view). The callers pass the activity and the fragment in either order.
 *
 * - show / add / display: the fragment goes over the current screen, and Back returns to it;
 * - replace: the fragment takes the place of the current screen and of the screens under it, with
 *   no way back; over screens shown in mainLevelFragment, which were opened with a way back, it
 *   goes over them and keeps it;
 * - the ones that take a host fragment work in that fragment's child container.
 */
object FragmentManagerUtils {

    private fun containerId(activity: FragmentActivity): Int = when {
        // The screens that a shell shows in mainLevelFragment are drawn over main_container: a
        // screen shown from here goes over them, not under them.
        activity.findViewById<android.view.View?>(R.id.main_container) != null &&
            activity.supportFragmentManager.fragments.none { it.id == R.id.mainLevelFragment } -> R.id.main_container
        activity.findViewById<android.view.View?>(R.id.mainLevelFragment) != null -> R.id.mainLevelFragment
        else -> android.R.id.content
    }

    private fun tagOf(fragment: Fragment): String = fragment.javaClass.name

    /** Adds the fragment over the current screen, with a way back; with [hideCurrent], that screen is hidden and paused until Back. */
    private fun push(activity: FragmentActivity, fragment: Fragment, tag: String = tagOf(fragment), hideCurrent: Boolean = false) {
        takesTaps(activity, fragment)
        val beneath = activity.supportFragmentManager.findFragmentById(containerId(activity))?.takeIf { hideCurrent }
        activity.supportFragmentManager.beginTransaction()
            .apply { beneath?.let { hide(it).setMaxLifecycle(it, androidx.lifecycle.Lifecycle.State.STARTED) } }
            .add(containerId(activity), fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * A screen added over another takes the taps on its own area, its empty parts too (its view
     * clickable, each time it is made): they do not reach the controls of the screen below.
     */
    private fun takesTaps(activity: FragmentActivity, fragment: Fragment) = activity.runOnUiThread {
        fragment.viewLifecycleOwnerLiveData.observeForever { fragment.view?.isClickable = true }
    }

    /** Puts the fragment in place of the current screen. */
    private fun swap(activity: FragmentActivity, fragment: Fragment, tag: String = tagOf(fragment)) {
        val container = containerId(activity)
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (container == R.id.mainLevelFragment && activity.findViewById<android.view.View?>(R.id.main_container) != null) {
            // The screens over main_container were opened with a way back: the fragment goes
            // over them, and Back returns to them (the offers list under an offer).
            takesTaps(activity, fragment)
            transaction.add(container, fragment, tag).addToBackStack(tag)
        } else {
            val manager = activity.supportFragmentManager
            if (container == R.id.main_container && manager.backStackEntryCount > 0 && !manager.isStateSaved) {
                // The screens pushed over the first one leave first, or Back would pop a screen no
                // longer shown; the title they give back as they leave is not this fragment's.
                val title = activity.title
                manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                activity.title = title
            }
            transaction.replace(container, fragment, tag)
        }
        transaction.commitAllowingStateLoss()
    }

    /** The first screen of a shell: added to the main container, with no way back. */
    @JvmStatic
    fun addFragmentToActivity(fragment: Fragment, activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .add(containerId(activity), fragment, tagOf(fragment))
            .commitAllowingStateLoss()
    }

    @JvmStatic
    fun showFragment(fragment: Fragment, activity: FragmentActivity) = push(activity, fragment)

    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment) = push(activity, fragment)

    /** Over the current screen under [tag], the back stack entry's name too. */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, tag: String) = push(activity, fragment, tag)

    /** The same, the current screen hidden (its toolbar actions with it) and paused until Back shows it again. */
    @JvmStatic
    fun showFragmentHidingCurrent(activity: FragmentActivity, fragment: Fragment, tag: String) = push(activity, fragment, tag, true)

    @JvmStatic
    fun show(activity: FragmentActivity, fragment: Fragment) = push(activity, fragment)

    @JvmStatic
    fun showFullPageFragment(activity: FragmentActivity, fragment: Fragment) = push(activity, fragment)

    @JvmStatic
    fun addFragment(fragment: Fragment, activity: FragmentActivity) = push(activity, fragment)

    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment) = push(activity, fragment)

    @JvmStatic
    fun displayFragment(fragment: Fragment, activity: FragmentActivity) = push(activity, fragment)

    /** A dialog is shown as a dialog; any other fragment goes over the current screen. */
    @JvmStatic
    fun showDialog(fragment: Fragment, activity: FragmentActivity) {
        if (fragment is DialogFragment) {
            fragment.show(activity.supportFragmentManager, tagOf(fragment))
        } else {
            push(activity, fragment)
        }
    }

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, fragment: Fragment) = swap(activity, fragment)

    @JvmStatic
    fun replaceFragment(fragment: Fragment, activity: FragmentActivity) = swap(activity, fragment)

    /** Replaces the screen shown by the host fragment's activity. */
    @JvmStatic
    fun replaceFragment(host: Fragment, fragment: Fragment) = swap(host.requireActivity(), fragment)

    @JvmStatic
    fun replaceFragmentWithTag(host: Fragment, fragment: Fragment, tag: String) =
        swap(host.requireActivity(), fragment, tag)

    @JvmStatic
    fun replaceFragmentWithTag(activity: FragmentActivity, fragment: Fragment, tag: String) =
        swap(activity, fragment, tag)

    /** Adds the fragment over the current screen of the activity, with a way back. */
    @JvmStatic
    fun addTopFragment(activity: FragmentActivity, fragment: Fragment) = push(activity, fragment)

    @JvmStatic
    fun addTopFragment(host: Fragment, fragment: Fragment) = push(host.requireActivity(), fragment)

    /** Adds the fragment in the host fragment's own view (its child fragments). */
    @JvmStatic
    fun addChildFragment(host: Fragment, fragment: Fragment) {
        val container = host.view?.id?.takeIf { it != android.view.View.NO_ID }
        if (container == null) {
            push(host.requireActivity(), fragment)
            return
        }
        host.childFragmentManager.beginTransaction()
            .add(container, fragment, tagOf(fragment))
            .commitAllowingStateLoss()
    }
}
