/*
 * Lists the bills of the trade agreement selected in the host activity and opens the PDF of a
 * chosen bill. Once the activity is created, the view model's use cases are subscribed to fill the
 * bills view state and the payment info. The fragment also observes the selected index and the
 * document state. The observers treat the fragment as a MesFactureFragment and the view model as a
 * MyBillsViewModel. Bill rendering waits for a billing-services check when an agreement entity
 * exists. downloadBillPdf reads the shared selectedBill and posts document states, which the
 * documentState observer turns into an opened file or URL, or an alert.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.common.utils.extension.requireHostActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco11
import com.zalvonex.edfetmoi.databinding.FragmentMesFacturesBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.bills.document.BillDocumentViewState
import com.zalvonex.edfetmoi.domain.data.bills.mybills.MyBillsViewState
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.document.BuildBillDocumentViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import timber.log.Timber

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Fragment chargé de load list bills
 */
abstract class MyBillsFragment : KtpVbBaseFragment<FragmentMesFacturesBinding>(), MyBillsAdapter.OnBillListener {

    /**
     * Shared by every instance. selectedBill is lateinit, so it must be assigned before
     * downloadBillPdf runs, or reading it throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var selectedBill: BillEntity
        val redirectionUrl = EDFRedirectionUrl.FACTURE
    }

    /**
     * Must be assigned before the selectedIndex observer fires, because that observer reads and
     * updates its selectedPosition.
     */
    lateinit var billAdapter: MyBillsAdapter
    /**
     * Set in onActivityCreated from the host activity. The view-state observers and
     * downloadBillPdf rely on it being set.
     */
    lateinit var mActivity: EDFFragmentActivityPrivate
    /**
     * Bound to a MyBillsViewModel instance in createModules; the code casts it back to that type
     * wherever it needs use cases or LiveData.
     */
    lateinit var viewModel: IMyBillsContract.ViewModel

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMesFacturesBinding.inflate(inflater, container)

    final override fun startViewModelObservations() = with(viewModel as MyBillsViewModel) {
        paymentInfo.observe(viewLifecycleOwner) { info ->
            with(this@MyBillsFragment as MesFactureFragment) {
                // A null nextBillDate gives a null paymentDate, so the complement text below is
                // set to null rather than formatted.
                val paymentDate = info.nextBillDate?.let { formatDate("dd/MM/yyyy", it.toDate()) }
                // MENS and MENSU both give the monthly label; any other periodicity value, or
                // null, leaves periodicityRes null.
                val periodicityRes = when (info.billingPeriodicity) {
                    Transco11.ANNU -> string.billing_rate_annu
                    Transco11.BIME -> string.billing_rate_bime
                    Transco11.SEME -> string.billing_rate_seme
                    Transco11.MENS, Transco11.MENSU -> string.billing_rate_mensu
                    else -> null
                }
                // Without a known periodicity the whole next-bill block is hidden; the else branch
                // only fills texts and does not change visibility.
                if (periodicityRes == null) {
                    binding.contraintLayoutNextbill.isVisible = false
                } else {
                    binding.infofacture.text =
                        paymentDate?.let { getString(string.bills_payment_infos_periodicity_complement, it) }
                    binding.titreinfofacture.text = getString(periodicityRes)
                }
            }
        }
        viewState.observe(viewLifecycleOwner) {
            // Null states are ignored, and so are states that arrive while the host activity is
            // finishing.
            it?.takeUnless {
                mActivity.isFinishing
            }?.let { state ->
                when (state) {
                    is MyBillsViewState.HasBills -> with(this@MyBillsFragment as MesFactureFragment) {
                        val tradeAgreement = state.tradeAgreement
                        val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity
                        // Deferred so the bills render only after the billing-services call ends,
                        // whether it succeeds or fails.
                        val onEligibilityChecked = { handleBillViewState(state) }
                        with(viewModel as MyBillsViewModel) {
                            if (tradeAgreementEntity != null) {
                                // The request runs on the IO scheduler and its callbacks run on
                                // the main thread, where handleBillViewState can touch views.
                                subscribeSingle(
                                    getBillingServicesUseCase.execute(tradeAgreementEntity.bp.id, tradeAgreementEntity.id, false)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSuccess { onEligibilityChecked() }
                                        .doOnError { onEligibilityChecked() },
                                    "getBillingServicesUseCase"
                                )
                            } else {
                                // Without an agreement entity there is nothing to check, so the
                                // bills render at once.
                                onEligibilityChecked()
                            }
                        }
                    }
                    is MyBillsViewState.Loading -> setContentVisible(true)
                    is MyBillsViewState.NoBill -> with(this@MyBillsFragment as MesFactureFragment) {
                        // For NoBill, the fragment shows the no-bills text and hides the bill
                        // loader.
                        binding.noBillsErrorText.isVisible = true
                        setContentVisible(false)
                    }
                    is MyBillsViewState.Error -> with(this@MyBillsFragment as MesFactureFragment) {
                        val errorMsg = state.errorMsg
                        // The state's message goes into the error view's secondary text, which is
                        // made visible first.
                        binding.billsErrorView.secondaryTextView.isVisible = true
                        binding.billsErrorView.secondaryTextView.text = errorMsg
                        setContentVisible(false)
                    }
                    is MyBillsViewState.SessionExpired -> {
                        val authMode = AuthenticationEvent.SESSION_EXPIRED
                        // The host activity handles the expired session.
                        mActivity.sendAuthenticationEvent(authMode)
                    }
                }
            }
        }
    }

    final override fun createModules() = arrayOf(
        module {
            // Binds a binding inflated with no parent, distinct from the one createBinding
            // returns.
            bind<FragmentMesFacturesBinding>().toInstance(FragmentMesFacturesBinding.inflate(layoutInflater, null))
            bind(IMyBillsContract.ViewModel::class.java).toInstance(
                viewModelOf(MyBillsViewModel::class.java)
            )
        }
    )

    /**
     * Calls super first and then runs the block; mActivity is assigned before any subscription
     * here reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) = super.onActivityCreated(savedInstanceState).also {
        mActivity = activity as EDFFragmentActivityPrivate

        with(viewModel as MyBillsViewModel) {
            // doOnSubscribe posts Loading before the request starts, and a successful result
            // replaces it with the returned state.
            subscribeSingle(
                getMyBillsViewStateUseCase.execute(mActivity.getSelectedTradeAgreement())
                    .doOnSubscribe { viewState.postValue(MyBillsViewState.Loading) }
                    .doOnSuccess { viewState.postValue(it) },
                "GetMyBillsViewStateUseCase"
            )
            // Payment info is requested only when the selected agreement has an entity; otherwise
            // paymentInfo is never posted.
            mActivity.getSelectedTradeAgreement()?.tradeAgreementEntity?.let { tradeAgreementEntity ->
                subscribeSingle(
                    getPaymentInfoUseCase.execute(tradeAgreementEntity, false)
                        .doOnSuccess { paymentInfo.postValue(it) },
                    "GetMyPaymentInfo"
                )
            }
        }
        // Tracking is prepared before the history-display event is sent with the bill redirection
        // URL.
        TrackingUtils.prepare()
        TrackingUtils.sendClickEventFromResource(array.FacturePaiements_affichage_historique_factures, redirectionUrl)
        (viewModel as MyBillsViewModel).selectedIndex.observe(viewLifecycleOwner) {
            with(billAdapter) {
                // Example: selectedPosition 2 and a new index 5 redraw rows 5 and 2, then
                // selectedPosition becomes 5. Repeated or negative indexes change nothing.
                if (it != selectedPosition && it >= 0) {
                    notifyItemChanged(it)
                    notifyItemChanged(selectedPosition)
                    selectedPosition = it
                }
            }
        }

        (viewModel as MyBillsViewModel).documentState.observe(viewLifecycleOwner) {
            when (it) {
                is BillDocumentViewState.Loading -> setLoaderVisible(true)
                is BillDocumentViewState.HasDocument -> {
                    // A local file opens through BaseNavigator. If no app can handle it, a failure
                    // dialog appears instead, and the loader is hidden in both cases.
                    it.file?.let { file ->
                        val hostActivity = requireHostActivity()
                        try {
                            BaseNavigator.openPdfFile(hostActivity, file)
                        } catch (e: ActivityNotFoundException) {
                            EDFAlertDialogUtils.showAlertDialog(
                                hostActivity,
                                EDFAlertDialogType.FAILURE,
                                string.error_technical,
                                string.error_no_pdf_reader
                            )
                        }
                        setLoaderVisible(false)
                    }
                    // A URL opens with ACTION_VIEW typed as application/pdf. If both file and url
                    // are set, both branches run.
                    it.url?.let { url ->
                        val hostActivity = requireHostActivity()
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(Uri.parse(url), "application/pdf")
                        try {
                            ContextCompat.startActivity(hostActivity, intent, null)
                        } catch (e: ActivityNotFoundException) {
                            Timber.d(e)
                            EDFAlertDialogUtils.showAlertDialog(
                                hostActivity,
                                EDFAlertDialogType.ACTION,
                                null,
                                string.navigation_no_browser_error_android
                            )
                        }
                        setLoaderVisible(false)
                    }
                }
                is BillDocumentViewState.Error -> {
                    val hostActivity = requireHostActivity()
                    // Auth errors ask the user to connect through the mobile version; other errors
                    // show the service-unavailable dialog.
                    if (it.isAuthError) {
                        EDFAlertDialogUtils.showAlertDialog(
                            hostActivity,
                            EDFAlertDialogType.FAILURE,
                            string.MSG_AUTH_01_TITLE,
                            string.msg_please_connect_mobile_version
                        )
                    } else {
                        EDFAlertDialogUtils.showAlertDialog(
                            hostActivity,
                            EDFAlertDialogType.ERROR,
                            string.msg_unavailable_service_title,
                            string.bills_pdf_error_message
                        )
                    }
                    // The loader is hidden after either dialog.
                    setLoaderVisible(false)
                }
                is BillDocumentViewState.SessionExpired -> {
                    val authMode = AuthenticationEvent.SESSION_EXPIRED
                    mActivity.sendAuthenticationEvent(authMode)
                }
            }
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 26 refreshes the credential timestamp and retries the
        // download; any other result goes to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 26) {
            // Mise à jour du timestamp de validation des identifiants
            UpdateCredentialValidationTimestampUseCase().updateTimestamp()
            downloadBillPdf()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Loading is posted first so the observer shows the loader. selectedBill and mActivity must
     * already be set.
     */
    fun downloadBillPdf() {
        val tradeAgreement = mActivity.getSelectedTradeAgreement()
        val bill = selectedBill

        with(viewModel as MyBillsViewModel) {
            documentState.postValue(BillDocumentViewState.Loading)
            // A missing business partner id is treated as an expired session.
            val bpId = tradeAgreement?.tradeAgreementEntity?.bp?.id
            if (bpId != null) {
                // Facture accessible directement par son URL
                val isDirectUrl = checkUrlAwsUseCase.let {
                    val pattern: Pattern = Pattern.compile("^https:\\/\\/[a-z.]*docs\\.example\\/.*\$")
                    pattern.matcher(bill.address).find()
                }
                if (isDirectUrl) {
                    // A matching address is passed as the url, so the observer opens it in a
                    // viewer without a request.
                    documentState.postValue(BillDocumentViewState.HasDocument(null, bill.address))
                } else {
                    // Otherwise the document is built from the partner id and pdfId on the IO
                    // scheduler. postValue hands the result to the main-thread observers, and any
                    // error becomes a non-auth Error.
                    subscribeSingle(
                        BuildBillDocumentViewStateUseCase.execute(bpId, bill.pdfId)
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess { documentState.postValue(it) }
                            .doOnError { documentState.postValue(BillDocumentViewState.Error(false)) },
                        "BuildBillDocumentViewStateUseCase"
                    )
                }
            } else {
                // The observer forwards this state to the activity as a session-expired event.
                documentState.postValue(BillDocumentViewState.SessionExpired)
            }
        }
    }

    /**
     * The loader lives in the host activity's layout, not in the fragment's; if that view is
     * absent, the call does nothing.
     */
    fun setLoaderVisible(isVisible: Boolean) {
        requireHostActivity().findViewById<View>(R.id.loader_view)?.let {
            it.isVisible = isVisible
        }
    }

    /**
     * Toggles the bill loader included in this fragment's binding.
     */
    fun setContentVisible(isVisible: Boolean) {
        binding.billLoader.root.isVisible = isVisible
    }

    /**
     * Action pour relancer le téléchargement de la facture sélectionnée
     */
    private class RequestAccessToPDFDownload(
        private val fragment: MyBillsFragment,
    ) : () -> Unit {
        /**
         * Re-runs downloadBillPdf on the wrapped fragment, so it carries the same preconditions on
         * selectedBill and mActivity.
         */
        override fun invoke() {
            fragment.downloadBillPdf()
        }
    }
}
