/*
 * Lets the user edit a landline and a mobile number, either inside an AlertDialog built in
 * onCreateDialog or as an embedded view inflated in onCreateView. onActivityCreated prefills both
 * fields from the cached partner and wires the save triggers. savePhoneNumbers validates the input
 * and rejects unchanged values. It then puts both numbers into the host activity's intent and
 * hands that intent to the target fragment's onActivityResult. Finally it closes either by
 * dismissing or by popping the back stack. The soft keyboard resizes the layout while the screen
 * is shown and switches back to panning on pause.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.PhoneNumbersBinding
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPartnerCompatInCacheUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BasicDialogFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import java.util.regex.Pattern

import org.koin.android.ext.android.inject

class PhoneNumbersFragment: BasicDialogFragment() {

    /**
     * Assigned in onCreateDialog in dialog mode, or in onCreateView when embedded; either must
     * happen before onActivityCreated reads it.
     */
    lateinit var binding: PhoneNumbersBinding
    /**
     * Non-null only in dialog mode, and built once so that later onCreateDialog calls reuse it.
     */
    private var alertDialog: AlertDialog? = null
    lateinit var mActivity: EDFFragmentActivityPrivate

    private val trackingUtils by inject<TrackingUtils>()

    /**
     * Set in onActivityCreated and used as the key for both cache lookups of the partner.
     */
    private var tradeAgreement: TradeAgreement? = null

    /**
     * {@inheritDoc}
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mActivity = activity as EDFFragmentActivityPrivate
        // A finishing activity skips all setup, but super.onActivityCreated still runs below.
        if (!mActivity.isFinishing) {
            mActivity.setTitle(R.string.menu_profile)
            tradeAgreement = mActivity.currentTradeAgreement()
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // tagging
            trackingUtils.trackPageViewDefault(
                mActivity.resources.getString(R.string.Profil_edition_telephone_TC_PAGE)
            )

            binding.validateButton.setOnClickListener { savePhoneNumbers() }

            val isDialog = showsDialog
            // In dialog mode the dialog's own positive button saves, so the inline button is
            // hidden.
            binding.validateButton.visibility = (if(isDialog) View.GONE else View.VISIBLE)
            val partnerInCache = GetPartnerCompatInCacheUseCase.execute(tradeAgreement)
            //Fill EditTexts with values from cache
            if (partnerInCache is RequestPartnerEntity.PartnerEntity) {
                binding.phoneEditText.setText(partnerInCache.phone)
                binding.mobileEditText.setText(partnerInCache.mobile)
            } else {
                // With no cached partner entity the fields start empty, so the user must type at
                // least one number.
                binding.phoneEditText.setText("")
                binding.mobileEditText.setText("")
            }
            binding.phoneEditText.requestFocus()
            // Enter on the mobile field saves. Checking ACTION_DOWN handles the key once per
            // press, and returning true consumes it.
            binding.mobileEditText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    savePhoneNumbers()
                    true
                } else {
                    false
                }
            }
            // Add RGPD user information on the current screen
            RGPDUtils.displayRgpdInfo(
                mActivity,
                binding.phoneNumbersRgpdInfo,
                R.string.rgpd_info_current_account_usage,
                binding.rgpdPulldownBinding?.rootLayout,
                R.string.rgpd_current_account_usage,
                R.string.Profil_edition_telephone_TC_PAGE
            )
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built only on the first call with an attached activity; the binding is
        // inflated here because onCreateView then defers to super.
        if (alertDialog == null && activity != null) {
            val layoutInflater = requireActivity().layoutInflater
            binding = PhoneNumbersBinding.inflate(layoutInflater)
            mActivity = activity as EDFFragmentActivityPrivate
            alertDialog = AlertDialog.Builder(activity)
                .setTitle(resources.getString(R.string.menu_profile))
                .setView(binding.rootScrollView)
                .setPositiveButton(R.string.common_validate) { _, _ -> savePhoneNumbers() }
                .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }.create()

            // The dialog window also resizes for the keyboard, so the fields stay reachable.
            alertDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        return alertDialog!!
    }

    /**
     * Checks the phone numbers entered by the user and sends them back to the target fragment
     */
    internal fun savePhoneNumbers() {
        // Both fields empty is rejected; one filled field is enough to continue.
        if (binding.phoneEditText.text.toString().isEmpty() && binding.mobileEditText.text.toString().isEmpty()) {
            //afficher message erreur
            EDFAlertDialogUtils.showAlertDialog(
                mActivity,
                EDFAlertDialogType.ERROR,
                R.string.common_caution,
                R.string.msg_enter_one_phone_number_text
            )
            return
        }
        // A non-empty field must pass isValidPhoneNumber. For example, 0612345678 passes the
        // ten-digit form and 0033612345678 passes the 00 form with 11 digits. 0012345678 fails
        // both, because its second digit is 0 and only 8 digits follow the 00.
        if (binding.phoneEditText.text.toString().isNotEmpty() && !binding.phoneEditText.text.toString().isValidPhoneNumber()) {
            EDFAlertDialogUtils.showAlertDialog(
                mActivity,
                EDFAlertDialogType.ERROR,
                R.string.common_caution,
                R.string.msg_invalid_phone_number_text
            )
            binding.phoneEditText.requestFocus()
            return
        }
        if (binding.mobileEditText.text.toString().isNotEmpty() && !binding.mobileEditText.text.toString().isValidPhoneNumber()) {
            EDFAlertDialogUtils.showAlertDialog(
                mActivity,
                EDFAlertDialogType.ERROR,
                R.string.common_caution,
                R.string.msg_invalid_phone_number_text
            )
            binding.mobileEditText.requestFocus()
            return
        }
        // These stay null when no partner is cached. The field text is never null, so any input
        // then counts as a change.
        var currentPhonePartner: String? = null
        var currentMobilePartner: String? = null
        val partnerInCache = GetPartnerCompatInCacheUseCase.execute(tradeAgreement)

        if (partnerInCache is RequestPartnerEntity.PartnerEntity) {
            currentPhonePartner = partnerInCache.phone
            currentMobilePartner = partnerInCache.mobile
        }

        //Verify if there are modifications, else show an error
        if (binding.phoneEditText.text.toString() == currentPhonePartner && binding.mobileEditText.text.toString() == currentMobilePartner) {
            EDFAlertDialogUtils.showAlertDialog(
                mActivity,
                EDFAlertDialogType.ERROR,
                R.string.common_caution,
                R.string.msg_no_update_done_text
            )
            return
        }
        // Both numbers are always written, even when empty, and the activity's own intent carries
        // them to the target.
        requireActivity().intent.putExtra("profil_new_phone", binding.phoneEditText.text.toString())
        requireActivity().intent.putExtra("profil_new_mobile_phone", binding.mobileEditText.text.toString())
        // With no target fragment, no result is delivered but the screen still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, requireActivity().intent)


        // Tablets show the dialog form, which is dismissed; other devices show the embedded form,
        // which is popped from the back stack.
        if (UIHelpers.isTablet()) {
            dismiss()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(showsDialog){
            // Tapping outside cannot close the dialog and lose the typed numbers.
            dialog?.setCanceledOnTouchOutside(false)
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        else{
            binding = PhoneNumbersBinding.inflate(inflater)
            return binding.rootScrollView
        }
    }
    /**
     * Switches the soft keyboard back to panning mode, so that it no longer resizes the layout
     */
    override fun onPause() {
        super.onPause()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    companion object {

        internal const val DEFAULT_FLAGS = 0
    }

    /**
     * AlertDialog's default positive-button handling dismisses the dialog after its callback.
     * Replacing the button's click listener once the dialog has started keeps it open when
     * validation fails.
     */
    override fun onStart() {
        super.onStart()
        val positiveButton: Button? = alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton?.setOnClickListener { savePhoneNumbers() }
    }
}

// Accepts a 10-digit national number or an international number prefixed with 00
private fun String.isValidPhoneNumber(): Boolean =
    Pattern.compile("0[1-9]\\d{8}").matcher(this).matches() || Pattern.compile("00\\d{9,13}").matcher(this).matches()
