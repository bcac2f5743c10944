package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import androidx.fragment.app.FragmentActivity

import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaUrlUseCase
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.bills.EditIbanFragment
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MyPaymentNavigator : BaseNavigator(), KoinComponent {

    // Shown as a dialog on tablets, otherwise pushed as a regular fragment
    @JvmStatic
    fun showEditIbanFragment(activity: FragmentActivity) {
        val fragment = EditIbanFragment()
        when {
            UIHelpers.isTablet() -> {
                // A fragment that was never added has no tag yet, so this passes a null dialog
                // tag.
                fragment.show(activity.supportFragmentManager, fragment.tag)
            }

            else -> {
                FragmentManagerUtils.showFragment(fragment, activity)
            }
        }
    }

    /**
     * The screen that suggests turning payment notifications on, shown over the current one (the
     * payments tab's other notification link navigates to the same screen).
     */
    @JvmStatic
    fun showActivateNotification(activity: FragmentActivity) {
        showFragment(
            activity,
            SuggestToActivateNotificationFragment.newInstance(
                SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
            )
        )
    }

    /**
     * Koin's inject() resolves lazily on first access, so the object can load before these use
     * cases are registered.
     */
    val cpSepaUrlUseCase: GetCpSepaUrlUseCase by inject()

    val cpSepaEndUrlUseCase: GetCpSepaEndUrlUseCase by inject()

}
