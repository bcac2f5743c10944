/*
 * Loads partner data for the session's trade agreement, shows it as an editable Compose form, and
 * saves the edits through the view model. In onViewCreated the activity reference is stored, both
 * observers are attached, and loadMail starts the partner request. A Succeeded partnerState fills
 * the Compose view, and the form's submit callback calls updateContactInformations, whose result
 * arrives on callbackState. Success or failure shows an alert and then switches to the home tab,
 * while session expiry is handed to the activity. edfActivity must be set before observations
 * start, since both observers read it.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.edittitucotitu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallbackState
import com.zalvonex.edfetmoi.databinding.FragmentEditTituCotituBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import toothpick.ktp.KTP

/**
 * Gets its Koin module, editTituCoTituModule, through the KoinBaseFragment constructor and is
 * created with no arguments by newInstance.
 */
class EditTituCoTituFragment : KoinBaseFragment(module = editTituCoTituModule) {

    /* viewModels */
    private val viewModel: EditTituCoTituViewModel by viewModel()

    /* Activity */
    lateinit var edfActivity: EDFFragmentActivityPrivate

    /* Object's binding */
    lateinit var binding: FragmentEditTituCotituBinding

    /**
     * Read from the session's trade agreement in loadMail and put into the success message; it
     * stays null when any link of that chain is null.
     */
    var mail: String? = null

    /* Waiting dialog shown while the save request is in progress */
    private var waitingDialog: WaitingDialog? = null

    companion object {
        fun newInstance(): EditTituCoTituFragment = EditTituCoTituFragment()
    }

    /**
     * Passes the activity, the RGPD info view and three string resources to RGPDUtils.displayInfo;
     * it runs after each successful partner load.
     */
    private fun showRgpdInfo() {
        this.binding.contractEditTitulaireRgpdInfo.run {
            RGPDUtils.displayInfo(
                edfActivity,
                this@run,
                R.string.rgpd_info_equilibre,
                R.string.rgpd_equilibre,
                R.string.Profil_ProfilConso_MonVehiculeElectrique_TC_PAGE
            )
        }
    }

    /**
     * The failure alert is shown, and navigateHome is called right after it.
     */
    private fun showDataError() {
        EDFAlertDialogUtils.showFailure(
            fragmentContext(),
            EDFAlertDialogType.FAILURE,
            R.string.profile_data_impossible_edit,
            R.string.msg_technical_data_not_saved_text
        )
        navigateHome()
    }

    private fun showEditSuccess(email: String?) {
        // Today's date as two-digit day, two-digit month and four-digit year, separated by dots.
        val date = Date().formatDate("dd.MM.yyyy")
        val title = getString(R.string.profile_edition_success_popup_title)
        // The format gets the date first and the email second; String.format writes a null email
        // as the text "null".
        val message = String.format(getString(R.string.profile_edition_success_message), date, email)
        EDFAlertDialogUtils.showConfirmation(
            fragmentContext(),
            EDFAlertDialogType.CONFIRMATION,
            title,
            message
        )
        navigateHome()
    }


    /**
     * Replaces the Compose content on each successful partner state; the submit lambda saves the
     * edited contract against the current Session.tradeAgreement.
     */
    private fun updateDataUI(entity: RequestPartnerEntity) {
        this.binding.run {
            editTituCotituLayout.apply {
                // The composition is disposed with the view tree lifecycle, so it does not outlive
                // the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        EditTituCoTitu(entity as RequestPartnerEntity.PartnerEntity) { editContract ->
                            viewModel.updateContactInformations(
                                Session.tradeAgreement,
                                editContract
                            )
                        }
                    }
                }
            }
        }
        showRgpdInfo()
    }

    /**
     * The partner result comes back through partnerState; the contract is passed to requestPartner
     * even when it is null.
     */
    private fun loadMail() {
        val contract = Session.tradeAgreement
        viewModel.requestPartner(contract)
        mail = contract?.tradeAgreementEntity?.bp?.mail
    }

    override fun startViewModelObservations() {
        super.startViewModelObservations()
        viewModel.partnerState.observe(
            viewLifecycleOwner
        ) { requestPartnerState ->
            when (requestPartnerState) {
                is PartnerServiceState.SessionExpired -> {
                    // Session expired: let the activity redirect the user
                    if (!edfActivity.isFinishing) {
                        edfActivity.onSessionExpired(1)
                    }
                }
                is PartnerServiceState.Succeeded -> {
                    // Update UI
                    if (false == this.edfActivity.isFinishing) {
                        updateDataUI(requestPartnerState.data)
                    }
                }
                else -> Unit
            }
        }
        viewModel.callbackState.observe(
            viewLifecycleOwner
        ) { simpleCallbackState ->
            val dialog = waitingDialog ?: WaitingDialog(edfActivity).also { waitingDialog = it }
            dialog.show()
            // Succeeded and SessionExpired are matched by equality and Failed by type; any other
            // state leaves the dialog showing.
            when (simpleCallbackState) {
                SimpleCallbackState.Succeeded -> {
                    showEditSuccess(this.mail)
                    dialog.dismiss()
                }
                is SimpleCallbackState.Failed -> {
                    showDataError()
                    dialog.dismiss()
                }
                SimpleCallbackState.SessionExpired -> {
                    dialog.dismiss()
                    (activity as EDFFragmentActivityPrivate).onSessionExpired(
                        1
                    )
                }
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEditTituCotituBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before startViewModelObservations, because the observers and the WaitingDialog
        // use edfActivity.
        edfActivity = (activity as EDFFragmentActivityPrivate)
        startViewModelObservations()
        loadMail()
    }

    override fun onDestroyView() {
        // Clearing the field makes the next view create a fresh dialog in the callbackState
        // observer.
        waitingDialog?.dismiss()
        waitingDialog = null
        super.onDestroyView()
    }

    /**
     * Gets the home navigation contract from the Toothpick sub-scope opened for the current
     * activity and switches to tab 1.
     */
    private fun navigateHome() {
        KTP.openRootScope().openSubScope(activity)
            .getInstance(IHomeViewContract.ViewNavigation::class.java)
            .navigateToTab(
                1
            )
    }
}
