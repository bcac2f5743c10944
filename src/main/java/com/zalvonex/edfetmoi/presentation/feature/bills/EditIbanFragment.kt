package com.zalvonex.edfetmoi.presentation.feature.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.FragmentEditIbanBinding
import com.zalvonex.edfetmoi.presentation.common.UITools
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import unnamed.EditIbanClickListener

/**
 * The bank details (IBAN and account owner) form of the selected trade agreement, opened from the
 * payments tab (MyPaymentNavigator: a dialog on tablets, a screen otherwise). The validate button
 * is enabled once the conditions box is ticked; the states of the save are handled by
 * [AbstractEditIbanFragment].
 */
class EditIbanFragment : AbstractEditIbanFragment() {

    lateinit var mActivity: EDFFragmentActivityPrivate

    lateinit var binding: FragmentEditIbanBinding

    /** The confirmation dialog of the form, while it is shown. */
    var alertDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditIbanBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as EDFFragmentActivityPrivate
        binding.buttonValidate?.let { button ->
            button.isEnabled = binding.checkBoxCGU.isChecked
            binding.checkBoxCGU.setOnCheckedChangeListener { _, isChecked -> button.isEnabled = isChecked }
            // Saves for the trade agreement selected at the time of the click.
            button.setOnClickListener(EditIbanClickListener(this, 0))
        }
        // Why the bank details are collected: the info line opens the notice under it.
        RGPDUtils.displayRgpdInfo(
            mActivity,
            binding.rgpdInfo,
            R.string.rgpd_info_facture_payement,
            binding.rgpdPulldownView?.rootLayout,
            R.string.rgpd_facture_payement,
            R.string.FacturesPaiements_Mes_paiements_TC_PAGE
        )
    }

    /** Checks the two fields and, when they pass, saves them for [tradeAgreement]. */
    fun requestAddOrModifyIban(tradeAgreement: TradeAgreement) {
        UITools.hideKeyboard(activity, view)
        alertDialog?.dismiss()
        alertDialog = null
        (viewModel as EditIbanViewModel).saveIban(
            tradeAgreement.tradeAgreementEntity,
            binding.editTextOwner.text.toString().trim(),
            binding.editTextIban.text.toString().replace(" ", "")
        )
    }

    /** Brings the validate button into view, for a customer who has not reached it yet. */
    fun animateSubmitButton() {
        binding.buttonValidate?.let { button ->
            binding.rootScrollView.smoothScrollTo(0, button.top)
        }
    }

    override fun onDestroyView() {
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroyView()
    }
}
