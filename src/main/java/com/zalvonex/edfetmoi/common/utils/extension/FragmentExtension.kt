package com.zalvonex.edfetmoi.common.utils.extension

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/*
 * Access from a fragment to its host: the activity (FragmentActivity) and a context. The
 * "require" forms and the plain ones both throw when the fragment is not attached, as
 * Fragment.requireActivity() does; the screens use several names for the same access.
 */

fun Fragment.requireFragmentActivity(): FragmentActivity = requireActivity()

@JvmName("requireFragmentActivityOf")
fun requireFragmentActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

fun Fragment.getFragmentActivity(): FragmentActivity = requireActivity()

/** The host activity, or null while the fragment is not attached. */
fun Fragment.findFragmentActivity(): FragmentActivity? = activity

@JvmName("getFragmentActivityOf")
fun getFragmentActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

val Fragment.fragmentActivity: FragmentActivity
    @JvmName("fragmentActivityProperty")
    get() = requireActivity()

fun Fragment.fragmentActivity(): FragmentActivity = requireActivity()

/** The host activity, as the activity type the caller expects. */
@JvmName("fragmentActivityAs")
inline fun <reified T : FragmentActivity> Fragment.fragmentActivity(): T = requireActivity() as T

@JvmName("fragmentActivityOf")
fun fragmentActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

fun Fragment.hostActivity(): FragmentActivity = requireActivity()

val Fragment.hostActivity: FragmentActivity
    @JvmName("hostActivityProperty")
    get() = requireActivity()

fun Fragment.getHostActivity(): FragmentActivity = requireActivity()

@JvmName("getHostActivityOf")
fun getHostActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

fun Fragment.requireHostActivity(): FragmentActivity = requireActivity()

fun Fragment.activityNotNull(): FragmentActivity = requireActivity()

fun Fragment.parentActivity(): FragmentActivity = requireActivity()

fun Fragment.navigationHost(): FragmentActivity = requireActivity()

/** The host activity (the app's activities are all of the BaseActivity family). */
fun Fragment.requireBaseActivity(): FragmentActivity = requireActivity()

fun Fragment.fragmentContext(): Context = requireContext()

val Fragment.fragmentContext: Context
    @JvmName("fragmentContextProperty")
    get() = requireContext()

fun Fragment.getFragmentContext(): Context = requireContext()

fun Fragment.requireFragmentContext(): Context = requireContext()

@JvmName("requireFragmentContextOf")
fun requireFragmentContext(fragment: Fragment): Context = fragment.requireContext()

fun Fragment.safeContext(): Context = requireContext()

fun Fragment.safeRequireContext(): Context = requireContext()

/** The host activity (the dashboard's name for requireActivity). */
fun Fragment.safeRequireActivity(): FragmentActivity = requireActivity()

fun Fragment.requireActivityContext(): Context = requireActivity()

fun Fragment.hostContext(): Context = requireContext()

/** Context for the alert dialogs: the host activity. */
fun Fragment.getAlertContext(): Context = requireActivity()

/** The host activity (the energy offers' name for requireActivity). */
fun Fragment.findActivity(): FragmentActivity = requireActivity()

/** Context for the alert dialogs: the host activity. */
fun getDialogContext(fragment: Fragment): Context = fragment.requireActivity()

/** The fragment shown on top: the last one added that is visible, or null. */
fun FragmentManager.getCurrentFragment(): Fragment? = fragments.lastOrNull { it.isVisible } ?: fragments.lastOrNull()

@JvmName("getCurrentFragmentOf")
fun getCurrentFragment(fragmentManager: FragmentManager): Fragment? = fragmentManager.getCurrentFragment()

/** True when no screen was pushed over the first one (the back stack is empty). */
fun isOnRootFragment(fragmentManager: FragmentManager): Boolean = fragmentManager.backStackEntryCount == 0

/** True when a screen was pushed over the first one (the back stack is not empty). */
fun FragmentManager.hasBackStack(): Boolean = backStackEntryCount > 0

/** True once the state is saved (or the manager destroyed): a transaction would then fail. */
fun FragmentManager.isNotSafeForTransactions(): Boolean = isStateSaved || isDestroyed

fun Fragment.safeActivity(): FragmentActivity = requireActivity()

/** The host activity (the helpful challenges' name for requireActivity). */
fun Fragment.currentActivity(): FragmentActivity = requireActivity()

/** The fragment's context (the helpful challenges' name for requireContext). */
fun Fragment.currentContext(): Context = requireContext()

/** The host activity, as the consumption-goal screens name it. */
fun Fragment.asFragmentActivity(): FragmentActivity = requireActivity()
