/*
 * Builds the dashboard's documents block: picks a description text and shows or hides the button
 * depending on whether the selected trade agreement is terminated, whether it has an active
 * contract, and a remote enabler. When the enabler is on, tapping the block disables it, shows a
 * waiting dialog and requests the document, fetching the partner first if none is cached. Two
 * view-model observers carry the rest of the flow: a partner success triggers the document
 * request, and a document result opens the PDF or shows an error dialog. The binding layout's
 * clickability and one waiting dialog are shared by the click handler and both observers.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.facture

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.application.AppBuildConfig
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ComposerDocumentState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.databinding.DashboardBlocFacturesBinding
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPartnerCompatInCacheUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsActifEnCoursContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardBlocFactureFragment : KoinBaseFragment(null) {

    private val viewModel: DashboardBlocFactureViewModel by viewModel()

    private val enablerRepository: EnablerConfigurationRepository by inject()

    private val trackingUtils: TrackingUtils by inject()

    /**
     * Assigned in onCreateView; the observers and click handler all use it, so they must only run
     * after inflation.
     */
    lateinit var binding: DashboardBlocFacturesBinding

    companion object {

        /**
         * Used only as the redirection argument of the click tracking event.
         */
        private val dashboardRedirectionUrl = EDFRedirectionUrl.DASHBOARD

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class's returned view is ignored; this fragment's own binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DashboardBlocFacturesBinding.inflate(inflater, container, false)

        // Null when the host activity is not EDFFragmentActivityPrivate or has no selection; a
        // null agreement skips both the terminated and contract checks below.
        val selectedAgreement =
            (fragmentActivity(this) as? EDFFragmentActivityPrivate)?.selectedTradeAgreement
        val element = binding.dashboardBlocDocumentText
        val redirectionButton = binding.dashboardBlocFacturesButton
        // One dialog instance is shown on tap and dismissed by whichever observer handles the
        // outcome.
        val waitingDialog = WaitingDialog(fragmentActivity(this))
        // Observers are registered here before any early return, so they exist whichever
        // description branch is chosen.
        onInitialized(selectedAgreement, element, redirectionButton, waitingDialog)

        return binding.root
    }

    fun onInitialized() {
        // Setup is done in onCreateView
    }

    private fun onInitialized(
        selectedAgreement: TradeAgreement?,
        textView: TextView,
        redirectionButton: View,
        waitingDialog: WaitingDialog,
    ) {
        viewModel.partnerState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PartnerServiceState.Failed -> {
                    // Every branch is guarded so no dialog or navigation is attempted while the
                    // activity is finishing.
                    if (!fragmentActivity(this).isFinishing) {
                        waitingDialog.dismiss()
                        binding.dashboardBlocFacturesLayout.isClickable = true
                        // Only the title differs between the two failure cases; both use
                        // msg_download_unavailable as the description.
                        if (state.connectionUnavailable) {
                            EDFAlertDialogUtils.showDialogFromResources(
                                fragmentActivity(this),
                                EDFAlertDialogType.FAILURE,
                                R.string.MSG_AUTH_01_TITLE, R.string.msg_download_unavailable,
                            )
                        } else {
                            EDFAlertDialogUtils.showDialogFromResources(
                                fragmentActivity(this),
                                EDFAlertDialogType.FAILURE,
                                R.string.msg_download_impossible_title, R.string.msg_download_unavailable,
                            )
                        }
                    }
                }
                is PartnerServiceState.SessionExpired -> {
                    // Session expired: let the activity reconnect the user
                    if (!fragmentActivity(this).isFinishing) {
                        // The dialog is dismissed and the bloc re-enabled before the activity is
                        // asked to disconnect.
                        waitingDialog.dismiss()
                        binding.dashboardBlocFacturesLayout.isClickable = true
                        (fragmentActivity(this) as? EDFFragmentActivityPrivate)?.disconnectApplicative(1)
                    }
                }
                is PartnerServiceState.Succeeded -> {
                    // Partner received: go on with the document request
                    if (!fragmentActivity(this).isFinishing) {
                        // The waiting dialog stays up and the bloc stays disabled here; the
                        // document observer ends both.
                        viewModel.requestDocument(selectedAgreement)
                    }
                }
            }
        }

        // Only SessionExpired, ReceivedPDF and FailedReceivingPDF are handled; any other state is
        // ignored.
        viewModel.documentState.observe(viewLifecycleOwner) { state ->
            if (state is ComposerDocumentState.SessionExpired) {
                if (!fragmentActivity(this).isFinishing) {
                    waitingDialog.dismiss()
                    binding.dashboardBlocFacturesLayout.isClickable = true
                    (fragmentActivity(this) as? EDFFragmentActivityPrivate)?.disconnectApplicative(1)
                }
            } else if (state is ComposerDocumentState.ReceivedPDF) {
                // Open the downloaded PDF, or offer a PDF reader if none is installed
                state.file?.let { documentDownloaded ->
                    if (!fragmentActivity(this).isFinishing) {
                        // Reached only when ReceivedPDF carries a non-null file; with a null file
                        // nothing runs, so the dialog stays shown and the bloc stays disabled.
                        waitingDialog.dismiss()
                        try {
                            // The authority is the build flavor plus ".fileprovider", for example
                            // flavor "prod" gives "prod.fileprovider", and must match a provider
                            // declared for the app; only ActivityNotFoundException is caught
                            // below.
                            val fileUri = FileProvider.getUriForFile(
                                fragmentActivity(this),
                                AppBuildConfig.buildFlavor + ".fileprovider",
                                documentDownloaded,
                            )
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                // Grants the viewing app read access to the content URI; assigning
                                // flags replaces any flags already set.
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                setDataAndType(fileUri, "application/pdf")
                            }
                            // Throws ActivityNotFoundException when no installed app handles
                            // application/pdf, which sends control to the store fallback.
                            fragmentActivity(this).startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            try {
                                // Opens a store listing for a PDF reader app through the market
                                // scheme; this uses the fragment's startActivity rather than the
                                // activity's.
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.adobe.reader"),
                                    ),
                                )
                            } catch (e: ActivityNotFoundException) {
                                // Last resort when no store app can handle the market link either.
                                Toast.makeText(
                                    fragmentActivity(this),
                                    fragmentActivity(this).getString(R.string.error_no_pdf_reader),
                                    Toast.LENGTH_LONG,
                                ).show()
                            }
                        }
                        // Runs after the viewer, the store link or the toast, so the bloc is
                        // re-enabled in all three outcomes.
                        binding.dashboardBlocFacturesLayout.isClickable = true
                    }
                }
            } else if (state is ComposerDocumentState.FailedReceivingPDF) {
                // Selects the dialog wording: connection or configuration problems get the
                // connect-mobile-version message, other failures the download-unavailable message.
                val isReachingServerError = state.isProblemWithConnectionOrConfiguration
                if (!fragmentActivity(this).isFinishing) {
                    waitingDialog.dismiss()
                    val title: String
                    val description: String
                    if (isReachingServerError) {
                        title = getString(R.string.MSG_AUTH_01_TITLE)
                        description = getString(R.string.msg_please_connect_mobile_version)
                    } else {
                        title = getString(R.string.msg_download_impossible_title)
                        description = getString(R.string.msg_download_unavailable)
                    }
                    val activity =
                        requireActivity()
                    EDFAlertDialogUtils.showDialog(
                        activity, EDFAlertDialogType.ACTION,
                        title, description, false,
                    ) {
                        // The bloc is re-enabled only when this dialog action runs, not when the
                        // failure arrives.
                        binding.dashboardBlocFacturesLayout.isClickable = true
                    }
                }
            }
        }

        // Checks run in order: terminated agreement, then no active contract, then the enabler.
        // Each early return leaves the block without a click listener.
        if (selectedAgreement != null && IsTradeAgreementTerminatedUseCase().invoke(selectedAgreement)) {
            textView.text =
                getString(R.string.dashboard_documents_description_contract_terminated)
            redirectionButton.visibility = View.GONE
            return
        }

        // Read before the contract check, but only used once both early returns have been passed.
        val isImpotBienvenueActived = enablerRepository.getRemoteEnabler(
            EnablerQuery.IsShowCertificate(),
        ).isEnable

        val tradeAgreementEntity: TradeAgreementEntity? = selectedAgreement?.tradeAgreementEntity
        // An empty contract list does not count as having no active contract: with zero contracts
        // the enabler decides the text; with two inactive contracts the no-contract text is shown.
        if (tradeAgreementEntity != null && tradeAgreementEntity.contractList.isNotEmpty() &&
            !IsActifEnCoursContractUseCase().invoke(tradeAgreementEntity.contractList)
        ) {
            textView.text =
                getString(R.string.dashboard_documents_description_no_contract)
            redirectionButton.visibility = View.GONE
            return
        }

        if (isImpotBienvenueActived) {
            textView.text = getString(R.string.dashboard_documents_description)
            redirectionButton.visibility = View.VISIBLE
            // The only place a click listener is set, so the block is tappable only when the
            // enabler is on and neither early return was taken.
            binding.dashboardBlocFacturesLayout.setOnClickListener {
                onFactureClick(selectedAgreement, waitingDialog)
            }
        } else {
            textView.text = getString(R.string.dashboard_documents_description_contract)
            redirectionButton.visibility = View.GONE
        }
    }

    private fun onFactureClick(
        selectedTradeAgreement: TradeAgreement?,
        waitingDialog: WaitingDialog,
    ) {
        // Disables the bloc so repeated taps cannot start parallel requests. It is made clickable
        // again on session expiry, after the PDF open attempt, on a partner failure, or when the
        // failure dialog's action runs.
        binding.dashboardBlocFacturesLayout.isClickable = false
        // With a null agreement no dialog is shown and no request is made, yet the bloc has just
        // been disabled and tracking below still fires.
        selectedTradeAgreement?.let {
            waitingDialog.show()
            // A non-null cached partner lets the partner request be skipped; otherwise the partner
            // observer issues the document request on success.
            val isAuthenticated = GetPartnerCompatInCacheUseCase.invoke(it)
            if (isAuthenticated != null) {
                // Partner already cached: request the document directly
                viewModel.requestDocument(it)
            } else {
                // No cached partner: request it first
                viewModel.requestPartner(it)
            }
        }
        // Sent on every tap, whether or not a request was started.
        trackingUtils.sendClickEventFromResource(R.array.TableauDeBord_Documents_TC_Click, dashboardRedirectionUrl)
    }

}
