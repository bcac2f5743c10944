/*
 * Decides where the profile popup goes when it closes, goes back or fails. Closing and returning
 * both first ask the first IUpdatable fragment of the activity to refresh, then pop the activity's
 * back stack. On a tablet, closing instead dismisses the first DialogFragment of the given
 * fragment manager. Session expiry is handed to EDFMainActivity, and update failures are shown as
 * an error alert. The activity field must be set before any of these calls.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.domain.usecase.conso.GetRepartitionTabIndexUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class ProfilePopupNavigator : BaseNavigator(),
    IProfilePopupContract.ViewNavigation,
    KoinComponent {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and most
     * navigation methods read it.
     */
    lateinit var activity: FragmentActivity

    /**
     * Resolved through the context returned by getKoin, and only on the first read of value.
     */
    val repartitionTabIndexUseCase: Lazy<GetRepartitionTabIndexUseCase> = inject()

    /**
     * The fm argument is only read on a tablet. When it is null or holds no DialogFragment,
     * nothing is dismissed, though the refresh has already run.
     */
    fun dismissPopup(fm: FragmentManager?) {
        refreshUpdatableFragment(activity)
        if (!UIHelpers.isTablet()) {
            activity.supportFragmentManager.popBackStack()
        } else {
            // The popup is shown as a dialog: dismiss the first dialog fragment found
            val dialogFragmentList =
                fm?.fragments?.filterIsInstance(DialogFragment::class.java)
            dialogFragmentList?.firstOrNull()?.dismiss()
        }
    }

    override fun closePopup(fragmentManager: FragmentManager?) = dismissPopup(fragmentManager)

    /** No transition-score screen is part of the app: the popup closes as after any save. */
    override fun showTransitionScore(fragmentManager: FragmentManager?, transitionScore: Int, fromNewsFeed: Boolean) =
        dismissPopup(fragmentManager)

    override fun navigateBack() = navigateBack(activity)

    /**
     * Does nothing when the activity is not an EDFMainActivity, since the safe cast gives null.
     */
    override fun showSessionExpiredError() {
        (activity as? EDFMainActivity)?.handleAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
    }

    override fun showUpdateError() {
        EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.ERROR, R.string.msg_impossible_access_title, R.string.msg_impossible_access_text)
    }

    /** Back to the consumption screen, on the tab it was showing. */
    override fun returnToConsumptionEvolution() {
        repartitionTabIndexUseCase.value.getTabIndex()
        refreshUpdatableFragment(activity)
        activity.supportFragmentManager.popBackStack()
    }

    companion object {
        /**
         * Only the first IUpdatable fragment is refreshed; when none is present, the call does
         * nothing.
         */
        @JvmStatic
        fun refreshUpdatableFragment(activity: FragmentActivity) =
            (activity.supportFragmentManager.fragments.firstOrNull { it is IUpdatable } as? IUpdatable)?.refresh()
    }

    /**
     * Koin lookups, including inject() above, go to the app-wide global context.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
