/*
 * Turns a password-change view model's states into UI: it shows a waiting dialog while loading,
 * hides it after each handled result, and shows success or failure alerts. On success, after the
 * user confirms the alert, it sets RESULT_OK on the host activity, closes this screen and switches
 * home navigation to tab 0. Concrete subclasses supply the screen and may assign the waiting
 * dialog.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireHostActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.profile.ProfilePasswordViewState
import com.zalvonex.edfetmoi.presentation.common.UITools
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import toothpick.ktp.KTP
import unnamed.CommonHelpers

abstract class AbstractProfilePasswordFragment : DialogFragment() {

    /**
     * Resolved on first access and scoped to this fragment, so the same instance is reused across
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ProfilePasswordViewModel::class.java] }
    /**
     * Stays null unless assigned, in which case show and dismiss requests do nothing.
     */
    var waitingDialog: WaitingDialog? = null

    fun setWaitingDialogVisible(visible: Boolean) {
        if (visible) {
            waitingDialog?.show()
        } else {
            waitingDialog?.dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to this fragment's lifecycle; states not matched below fall into
        // the empty else and leave the waiting dialog unchanged.
        viewModel.d.observe(this, Observer { viewState ->
            when (viewState) {
                is ProfilePasswordViewState.Loading -> setWaitingDialogVisible(true)
                is ProfilePasswordViewState.UpdateSuccess -> {
                    // If the host activity is finishing, no keyboard hiding, alert or tracking
                    // happens, but the waiting dialog is still hidden below.
                    if (!requireHostActivity().isFinishing) {
                        UITools.hideKeyboard(requireHostActivity(), requireHostActivity().currentFocus)
                        // The action lambda runs only after the user confirms the success alert.
                        EDFAlertDialogUtils.showAlertDialogWithAction(requireHostActivity(), EDFAlertDialogType.CONFIRMATION, R.string.profile_edited_data_saved, R.string.profile_edit_password_success, true) {
                            requireHostActivity().apply {
                                setResult(Activity.RESULT_OK)
                                // showsDialog is the fragment's own flag: shown as a dialog it is
                                // dismissed, embedded it is popped from the back stack.
                                if (showsDialog) {
                                    dismiss()
                                } else {
                                    requireActivity().supportFragmentManager.popBackStack()
                                }
                                // Back to the home screen once the password has been changed
                                (CommonHelpers.getScopeInstance(KTP, this, IHomeViewContract.ViewNavigation::class.java) as IHomeViewContract.ViewNavigation).navigateToTab(0)
                            }
                        }

                        // Sent when the alert appears, not when the user confirms it.
                        TrackingUtils.getInstance().sendClickEventFromResource(R.array.Profil_password_TC_Click, null)
                    }
                    setWaitingDialogVisible(false)
                }
                is ProfilePasswordViewState.SessionExpired -> {
                    // The host activity must be an EDFFragmentActivityPrivate for this cast to
                    // succeed.
                    if (!requireHostActivity().isFinishing) {
                        (requireHostActivity() as EDFFragmentActivityPrivate).handleSessionExpired(1)
                    }
                    setWaitingDialogVisible(false)
                }
                is ProfilePasswordViewState.ServiceUnavailableError -> {
                    EDFAlertDialogUtils.showAlertDialog(requireHostActivity(), EDFAlertDialogType.FAILURE, R.string.profile_data_impossible_edit, R.string.msg_technical_data_not_saved_text)
                    setWaitingDialogVisible(false)
                }
                else -> {
                }
            }
        })
    }
}
