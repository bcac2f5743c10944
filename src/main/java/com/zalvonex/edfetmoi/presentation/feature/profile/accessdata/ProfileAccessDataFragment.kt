package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.thirdparties.ibm.IBMUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.Preferences
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.showSafely
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.profile.RememberMeViewState
import com.zalvonex.edfetmoi.domain.usecase.common.HasUserOnlyOneTradeAgreementUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.RemoveNewsfeedHomepagePrefUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.SetHomePagePrefToNewsfeedUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetProviderCallDialogDataUseCase.ProviderCallDialogData
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword.ProfilePasswordFragment
import unnamed.MultiActionClickListener
import unnamed.RememberMeCheckListener

/**
 * The access-data screen itself: the base shows the fingerprint option and handles the e-mail
 * change's results; this screen shows the login e-mail and the remember-me option, and opens the
 * e-mail and password edits (each behind its enabler, as the older access screen), the
 * customer-area deletion call and the logout.
 */
class ProfileAccessDataFragment : ProfileAccessDataBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val enablers = ToothpickUtils.getConfigurationRepository()
        with(binding.viewProfilAccessDataContent) {
            // A requested change is shown until the next sign-in reads the stored address.
            textViewAccesEmail.text = mActivity.pendingValue ?: mActivity.selectedTradeAgreement?.tradeAgreementEntity?.bp?.mail
            editEmailButton.visibility =
                if (enablers.getRemoteEnabler(EnablerQuery.IsModificationIdentifiantActive()).isEnable) View.VISIBLE else View.GONE
            editEmailButton.setOnClickListener { mActivity.requestAccess(this@ProfileAccessDataFragment, 159, RequestAccessToEditEmailAction(this@ProfileAccessDataFragment)) }
            editMotDePasseButton.visibility =
                if (enablers.getRemoteEnabler(EnablerQuery.IsModificationMdpActive()).isEnable) View.VISIBLE else View.GONE
            editMotDePasseButton.setOnClickListener { FragmentManagerUtils.showFragment(mActivity, ProfilePasswordFragment.newInstance()) }

            rememberMeSwitch.setOnCheckedChangeListener(RememberMeCheckListener(this@ProfileAccessDataFragment, 2))
            rememberMeInfoPicto.setOnClickListener {
                RememberMeInformationActivity.start(mActivity, RememberMeInformationActivity.RememberMeInformation.REMEMBER_ME)
            }
            bindHomePageChoice()
            deleteCustomerAreaCard.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            deleteCustomerAreaCard.setContent { DeleteCustomerAreaComposeView(onClick = ::showDeleteCustomerAreaCall) }
        }
        binding.actionDeconnexion.setOnClickListener { mActivity.logout() }

        // The notify-me choice, as the older access screen keeps it: told to the push service
        // first, then kept in the preferences (checked until first written).
        val preferences = Preferences.getPreferences(mActivity)
        view.findViewById<CheckBox>(com.zalvonex.edfetmoi.R.id.notify_me_checkbox).apply {
            isChecked = preferences.getBoolean("NOTIFY_ME", true)
            setOnCheckedChangeListener { _, checked ->
                IBMUtils.notifyMe = checked
                preferences.edit().putBoolean("NOTIFY_ME", checked).apply()
            }
        }

        (viewModel as ProfileAccessDataViewModel).rememberMeViewState.observe(viewLifecycleOwner) { state ->
            val content = binding.viewProfilAccessDataContent
            content.rememberMeGroup.visibility = if (state == RememberMeViewState.HIDDEN) View.GONE else View.VISIBLE
            content.rememberMeSwitch.isChecked = state == RememberMeViewState.VISIBLE_ON
        }
    }

    /**
     * The home page choice (dashboard or news feed), as the older access screen offers it: only to
     * a customer with one agreement whose daily consumption is stored; the choice is kept for the
     * agreement and read at the next start.
     */
    private fun bindHomePageChoice() = with(binding.viewProfilAccessDataContent) {
        val viewModel = viewModel as ProfileAccessDataViewModel
        val agreement = mActivity.selectedTradeAgreement
        val entity = agreement?.tradeAgreementEntity
        if (entity == null || !HasUserOnlyOneTradeAgreementUseCase().execute() || !viewModel.canUpdateHomepage(entity.id)) {
            homepageChoiceCard.visibility = View.GONE
            return@with
        }
        homepageChoiceCard.visibility = View.VISIBLE
        fun showChoice() {
            val newsfeed = viewModel.getCurrentHomePage(entity) == GetCurrentHomePageUseCase.CurrentHomePage.NEWSFEED
            timelineHomepageRadiobutton.isChecked = newsfeed
            dashboardHomepageRadiobutton.isChecked = !newsfeed
        }
        showChoice()
        dashboardHomepageRadiobutton.setOnClickListener { RemoveNewsfeedHomepagePrefUseCase().execute(agreement); showChoice() }
        timelineHomepageRadiobutton.setOnClickListener { SetHomePagePrefToNewsfeedUseCase().execute(entity); showChoice() }
    }

    /** The deletion is made by a call to the customer service: the call is offered, then dialled. */
    private fun showDeleteCustomerAreaCall() {
        val data = ProviderCallDialogData(
            R.string.profile_delete_customer_area_title,
            R.string.profile_delete_customer_area_message,
            R.string.sav_edf_phone_number
        )
        EDFAlertDialogUtils.createAlertDialogBuilder(requireContext(), EDFAlertDialogType.INFO, data.titleResId, data.messageResId, null, false)
            .setPositiveButton(R.string.common_ok, MultiActionClickListener(3, this, data))
            .setNegativeButton(R.string.common_cancel, null)
            .showSafely()
    }

    /**
     * Shown once the dialer is open for the call that deletes the customer area: the deletion is
     * made by phone only, and a request made any other way is not from the supplier.
     */
    fun showDeleteErrorCounterfeitDialog() {
        EDFAlertDialogUtils.showAlert(
            requireContext(),
            EDFAlertDialogType.INFO,
            R.string.profile_delete_customer_area_counterfeit_title,
            R.string.profile_delete_customer_area_counterfeit_message
        )
    }
}
