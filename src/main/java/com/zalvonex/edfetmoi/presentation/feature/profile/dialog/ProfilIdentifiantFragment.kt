/*
 * Lets the user type a new email address, checks its format and hands it back to the target
 * fragment through the host activity's intent. The same fragment runs either as an AlertDialog,
 * built in onCreateDialog with validate and cancel buttons, or as a full-screen fragment whose
 * view comes from onCreateView; either path inflates the binding before onActivityCreated reads
 * it. onActivityCreated fills in the current address, shows a notice when there are several
 * contracts, hides the inline validate button in dialog mode and sets up the RGPD info. Valid
 * input closes the screen by dismissing on tablets or popping the back stack otherwise.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.ContractEditIdentifiantBinding
import com.zalvonex.edfetmoi.presentation.common.base.BasicDialogFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject
import java.util.regex.Pattern

class ProfilIdentifiantFragment : BasicDialogFragment() {

    lateinit var binding: ContractEditIdentifiantBinding
    private val trackingUtils: TrackingUtils by inject()

    private var dialog: AlertDialog? = null

    private var tradeAgreement: TradeAgreement? = null

    /**
     * Private activity
     */
    lateinit var mActivity: EDFFragmentActivityPrivate

    internal fun submitNewEmail() {

        // Validate
        if (binding.edtEditEmail.text.isNotEmpty() && Pattern.compile("^[a-zA-Z0-9.!#\$%&'\u2019*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+){1,3}\$").matcher(binding.edtEditEmail.text.toString()).matches()) {

            // Returns to params
            requireActivity().intent.putExtra(
                PROFIL_NEW_EMAIL,
                binding.edtEditEmail.text.toString()
            )

            // If no target fragment is set, nothing is delivered, but the screen still closes
            // below.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, requireActivity().intent)

            // On tablets the fragment is shown as a dialog and is dismissed; on phones it sits on
            // the back stack and is popped.
            if (UIHelpers.isTablet()) {
                dismiss()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
            // Returning here keeps the error dialog below for invalid input only.
            return
        }

        EDFAlertDialogUtils.showDialog(
            mActivity,
            EDFAlertDialogType.ERROR,
            R.string.msg_invalid_email_format_title,
            R.string.msg_check_new_email_text
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The host must be an EDFFragmentActivityPrivate, or this cast throws.
        mActivity = getActivity() as EDFFragmentActivityPrivate

        // A finishing activity skips the field setup, but the RGPD block below still runs.
        if (!mActivity.isFinishing) {

            // Set activity title
            mActivity.setTitle(R.string.menu_profile)

            // Log page in tagging system
            trackingUtils.trackPageViewDefault(mActivity.resources.getString(R.string.Profil_edition_mail_TC_PAGE))

            tradeAgreement = mActivity.getCurrentTradeAgreement()

            binding.btnEditEmailValidate.setOnClickListener { submitNewEmail() }

            // Fill current email if a trade agreement is known
            if (tradeAgreement?.tradeAgreementEntity != null) {
                // A missing bp or mail gives null, which leaves the field empty.
                binding.txtCurrentEmail.setText(tradeAgreement?.tradeAgreementEntity?.bp?.mail)
            } else {
                binding.txtCurrentEmail.setText(null)
            }

            // Show partial info message if user has several contracts
            if ((mActivity.tradeAgreements?.size ?: 0) > 1) {
                binding.txtEditEmailErrorPartialInfo.visibility = View.VISIBLE
            }

            // Show/hide some UI component if is full or partial screen
            if (showsDialog) {
                binding.btnEditEmailValidate.visibility = View.GONE
            } else {
                binding.btnEditEmailValidate.visibility = View.VISIBLE
            }
        }

        // RGPD Info
        RGPDUtils.setupRgpdInfo(
            mActivity,
            binding.contractEditIdentifiantRgpdInfo,
            R.string.rgpd_info_current_account_usage,
            binding.boltonRgpd?.rootLayout,
            R.string.rgpd_current_account_usage,
            R.string.Profil_edition_mail_TC_PAGE
        )

        super.onActivityCreated(savedInstanceState)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass dialog is discarded; this fragment returns its own cached AlertDialog.
        super.onCreateDialog(savedInstanceState)

        // Lazy initialisation
        if (dialog == null && getActivity() != null) {

            // Build dialog builder, inflate custom view and set as dialog view
            val inflater: LayoutInflater =
                requireActivity().layoutInflater
            // In dialog mode the binding is inflated here, not in onCreateView.
            binding = ContractEditIdentifiantBinding.inflate(inflater)

            // Get activity
            mActivity = getActivity() as EDFFragmentActivityPrivate

            // Init dialog
            dialog =
                AlertDialog.Builder(getActivity()).setTitle(resources.getString(R.string.menu_profile))
                    .setView(binding.root)
                    .setPositiveButton(R.string.common_validate) { _, _ -> submitNewEmail() }
                    .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }.create()

            // Set default soft input mode for keyboard if dialog is not null
            dialog?.window?.apply { setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
        }

        return dialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (showsDialog) {
            // Taps outside the dialog do not close it, so the input is not lost by accident.
            getDialog()?.setCanceledOnTouchOutside(false)
            // The dialog already holds the binding root, so no separate view is inflated.
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            binding = ContractEditIdentifiantBinding.inflate(inflater)
            binding.root
        }
    }

    override fun onPause() {
        super.onPause()
        // Restores pan mode on the activity window when the fragment leaves the foreground.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onStart() {
        super.onStart()

        // Replacing the listener after the dialog is shown stops AlertDialog's default
        // auto-dismiss. An invalid address then leaves the dialog open, and submitNewEmail closes
        // it itself on success.
        dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { submitNewEmail() }
    }

    /**
     * The intent extra key that the receiving fragment reads the new address from.
     */
    companion object {
        // Intent parameters
        const val PROFIL_NEW_EMAIL = "profil_new_email"
    }
}
