package com.zalvonex.edfetmoi.presentation.feature.bills

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

/**
 * Navigation of the IBAN edit form. Toothpick builds it without arguments
 * (EditIbanNavigator__Factory), so the messages are read through the application's context.
 */
class EditIbanNavigator : BaseNavigator(), IEditIbanContract.ViewNavigation {

    fun getContext(): Context = ToothpickUtils.getContext()

    /**
     * Confirms the save; on phones the form was pushed as a screen (MyPaymentNavigator), so Back
     * returns to the payments. On tablets the form is a dialog that closes itself. The payments
     * tab under it reads the saved IBAN and holder again (MyPaymentsFragment's IBAN_SAVED listener).
     */
    override fun showValidatedForm(activity: FragmentActivity) {
        activity.supportFragmentManager.setFragmentResult(IBAN_SAVED, android.os.Bundle())
        EDFAlertDialogUtils.showAlertDialog(
            activity,
            EDFAlertDialogType.CONFIRMATION,
            getContext().getString(R.string.msg_iban_saved_title),
            getContext().getString(R.string.msg_iban_saved_text)
        )
        if (!UIHelpers.isTablet()) {
            navigateBack(activity)
        }
    }

    override fun showAlerteDialog(activity: FragmentActivity, title: String?, message: String) {
        EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.FAILURE, title, message)
    }

    companion object {
        const val IBAN_SAVED = "iban_saved"
    }
}
