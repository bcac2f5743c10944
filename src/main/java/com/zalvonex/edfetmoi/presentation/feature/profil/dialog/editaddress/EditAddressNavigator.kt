/*
 * Finishes the address-edit flow for the host activity and shows update failures as alert dialogs.
 * returnToProfile first marks the activity result as OK, then branches on the fragment's mode:
 * embedded mode hides the loader and navigates, while dialog mode navigates and then dismisses the
 * dialog.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

/**
 * Edition d'adresse
 */
class EditAddressNavigator : BaseNavigator(), EditAddressContract.ViewNavigation {

    override fun returnToProfile(fragment: AbstractEditAddressFragment) {
        // The cast throws unless the fragment is attached to an EDFFragmentActivityPrivate.
        val activity = fragment.activity as EDFFragmentActivityPrivate
        activity.setResult(Activity.RESULT_OK)

        if(!fragment.showsDialog)
        {
            activity.hideLoader(null)
            activity.navigateTo(24)
        }
        else
        {
            activity.navigateTo(1)

            with(fragment) {
                dialog?.dismiss()
            }

        }
    }

    override fun showErrorDialog(titleRes: Int, messageRes: Int, activity: FragmentActivity) {
        EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.FAILURE, titleRes, messageRes)
    }

}
