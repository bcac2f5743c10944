/*
 * Base dialog fragment for the password-change screen that turns view-model states into UI
 * reactions. Observation starts in onActivityCreated; each state is dispatched to an overridable
 * handler and, except for Loading, the waiting dialog is hidden afterward. Success shows a
 * confirmation whose action sets RESULT_OK and navigates back through ProfilePasswordNavigator,
 * with a different path depending on whether the fragment is shown as a dialog. Subclasses assign
 * waitingDialog.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.activityNotNull
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePasswordViewState
import com.zalvonex.edfetmoi.presentation.common.UITools
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

abstract class AbstractProfilePasswordFragment : DialogFragment() {

    /**
     * Created on first access and scoped to this fragment, so it survives configuration changes of
     * the fragment.
     */
    val viewModel: IProfilePasswordContract.ViewModel by lazy { ViewModelProvider(this).get(ProfilePasswordViewModel::class.java) }

    /**
     * Not assigned here; while null, showLoading does nothing.
     */
    @JvmField protected var waitingDialog: WaitingDialog? = null

    /**
     * Gestion de l'état [ProfilePasswordViewState.Error]
     */
    open fun showUpdateError() {
        EDFAlertDialogUtils.showAlertDialog(activityNotNull(),
                EDFAlertDialogType.FAILURE,
                R.string.profile_data_impossible_edit,
                R.string.msg_technical_data_not_saved_text
        )
    }

    /**
     * Gestion de l'état [ProfilePasswordViewState.UpdateSuccess]
     */
    open fun onPasswordUpdated() {
        // Skips the dialog and tracking when the activity is closing, since showing an alert then
        // could fail.
        if(!activityNotNull().isFinishing) {
            UITools.hideKeyboard(activityNotNull(), activityNotNull().currentFocus)
            // The trailing lambda runs when the confirmation's action is taken, not immediately.
            EDFAlertDialogUtils.showAlertDialogWithAction(activityNotNull(),
                    EDFAlertDialogType.CONFIRMATION,
                    R.string.profile_edited_data_saved,
                    R.string.profile_edit_password_success,
                    true
            ) {
                // The result is set before navigating so the caller sees RESULT_OK whichever
                // branch closes the screen.
                activityNotNull().setResult(Activity.RESULT_OK)
                if(!showsDialog) {
                    ProfilePasswordNavigator.navigateBack(activityNotNull())
                } else  {
                    ProfilePasswordNavigator.navigateBackFromDialog(activityNotNull())
                    // In dialog mode the pager is reset first, then this dialog closes itself.
                    dismiss()
                }
            }
            // Tracking is sent as soon as the confirmation appears, before the user acts on it.
            sendPasswordChangeTracking()
        }
    }

    /**
     * Gestion de l'état [ProfilePasswordViewState.SessionExpired]
     */
    open fun handleSessionExpired() {
        if(!activityNotNull().isFinishing) {
            (activityNotNull() as EDFFragmentActivityPrivate).onSessionExpired(1)
        }
    }

    /**
     * Envoi du tracking
     */
    open fun sendPasswordChangeTracking() {
        TrackingUtils.getInstance()
                .trackClick(activityNotNull().resources.getStringArray(R.array.Profil_password_TC_Click))
    }

    /**
     * Afficher/masquer le chargement
     */
    open fun showLoading(show: Boolean) {
        if (show)
            waitingDialog?.show()
        else
            waitingDialog?.dismiss()
    }

    /**
     * Observer l'état de la vue
     */
    fun observeViewState() {
        // The fragment itself is the lifecycle owner, so updates stop only when the fragment is
        // destroyed, not its view.
        viewModel.getViewState().observe(this@AbstractProfilePasswordFragment, Observer { state ->
            when (state) {
                is ProfilePasswordViewState.Loading -> showLoading(true)
                is ProfilePasswordViewState.UpdateSuccess -> {
                    // The state's handler runs before the loader is hidden; each non-Loading
                    // branch keeps this order.
                    onPasswordUpdated()
                    showLoading(false)
                }
                is ProfilePasswordViewState.SessionExpired -> {
                    handleSessionExpired()
                    showLoading(false)
                }
                is ProfilePasswordViewState.Error -> {
                    showUpdateError()
                    showLoading(false)
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observation begins once the activity exists, which the handlers rely on through
        // activityNotNull.
        observeViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
