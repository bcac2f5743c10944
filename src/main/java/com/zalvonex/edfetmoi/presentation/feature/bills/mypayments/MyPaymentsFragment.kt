package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.BillsPaymentIbanInfoBlockV4Binding
import com.zalvonex.edfetmoi.databinding.BillsPaymentMonPaiementBlockBinding
import com.zalvonex.edfetmoi.databinding.BillsPaymentMonSoldeBlockBinding
import com.zalvonex.edfetmoi.databinding.FragmentMyPaymentsBinding
import com.zalvonex.edfetmoi.databinding.ItemBillBinding
import com.zalvonex.edfetmoi.databinding.ItemExceededDeadlineBinding
import com.zalvonex.edfetmoi.databinding.ItemNotificationBillBinding
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetTelefactKeyUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.bills.EditIbanNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import io.reactivex.schedulers.Schedulers
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import org.koin.core.context.GlobalContext
import android.content.Intent
import android.provider.CalendarContract
import java.util.Date
import toothpick.config.Module
import toothpick.ktp.binding.module

/**
 * The payments tab of the bills and payments screen: the payment situation of the selected
 * trade agreement (balance, payment mode, IBAN, SEPA mandate). The view state comes from
 * GetMyPaymentsViewStateUseCase; [onViewStateChanged] applies it to the blocks of the layout
 * (MyPaymentsStateHandler does the work).
 */
open class MyPaymentsFragment : KtpVbBaseFragment<FragmentMyPaymentsBinding>() {

    lateinit var appsFlyerUtils: AppsFlyerUtils

    lateinit var trackingUtils: TrackingUtils

    lateinit var viewModel: IMyPaymentsContract.ViewModel

    /** The host activity, set once the activity is created. */
    lateinit var mActivity: EDFFragmentActivityPrivate

    /** Set when the user asked for payment notifications; a confirmation is shown on return. */
    var notificationToastPending: Boolean = false

    /** Whether the SEPA mandate is to be created or modified (not only read). */
    var mandateFlag: Boolean = false

    val myPaymentsBinding: FragmentMyPaymentsBinding
        get() = binding

    /* The blocks of the layout, under the names the state handler and the callbacks use. */
    open val itemBillBinding: ItemBillBinding
        get() = binding.billItem

    open val itemExceededDeadlineBinding: ItemExceededDeadlineBinding
        get() = binding.exceededDeadlineItem

    open val itemNotificationBillBinding: ItemNotificationBillBinding
        get() = binding.notificationBillItem

    open val billsPaymentIbanInfoBlockV4Binding: BillsPaymentIbanInfoBlockV4Binding
        get() = binding.ibanInfoBlock

    open val billsPaymentMonPaiementBlockBinding: BillsPaymentMonPaiementBlockBinding
        get() = binding.monPaiementBlock

    open val billsPaymentMonSoldeBlockBinding: BillsPaymentMonSoldeBlockBinding
        get() = binding.monSoldeBlock

    /** The enabler configuration repository, resolved from Koin on first use. */
    val enablerRepositoryLazy: Lazy<Any?> = lazy(EnablerRepositoryProvider(this))

    /** The reminder the agenda button adds: set by the state handler when a bill is to pay. */
    var calendarTitle: String? = null
    var calendarDescription: String? = null
    var calendarEndDate: Date? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentMyPaymentsBinding.inflate(inflater, container)

    override fun getModules(): Array<Module> = arrayOf(
        module {
            bind(IMyPaymentsContract.ViewModel::class.java).toInstance(viewModelOf(MyPaymentsViewModel::class.java))
        }
    )

    @Deprecated("Kept to start the observations once the subclass's onViewCreated has run")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mActivity = requireActivity() as EDFFragmentActivityPrivate
        val model = viewModel as MyPaymentsViewModel
        model.myPaymentsViewState.observe(viewLifecycleOwner) { state -> state?.let { onViewStateChanged(it) } }
        loadViewState(model)
        // A saved IBAN: the tab shows it and its holder (EditIbanNavigator.showValidatedForm)
        mActivity.supportFragmentManager.setFragmentResultListener(EditIbanNavigator.IBAN_SAVED, viewLifecycleOwner) { _, _ -> loadViewState(model) }
    }

    /** Asks the view state of the selected trade agreement; an error is published as such. */
    private fun loadViewState(model: MyPaymentsViewModel) {
        val useCase = GlobalContext.get().get<GetMyPaymentsViewStateUseCase>()
        model.subscribeSingle(
            useCase.execute(mActivity.getSelectedTradeAgreement())
                .subscribeOn(Schedulers.io())
                .doOnSuccess { model.myPaymentsViewState.postValue(it) },
            "GetMyPaymentsViewStateUseCase"
        )
    }

    open fun onViewStateChanged(myPaymentsViewState: MyPaymentsViewState) {
        MyPaymentsStateHandler(this).invoke(myPaymentsViewState)
    }

    /** Shows or hides the loader that covers the tab. */
    fun setLoadingVisible(isVisible: Boolean) {
        binding.loaderFragment.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun displayProgressBar(isVisible: Boolean) {
        setLoadingVisible(isVisible)
    }

    /** The payment schedule shown under the payments (the container of the layout). */
    fun showEcheancierFragment() {
        binding.echeancierFragment.visibility = View.VISIBLE
    }

    /** The view that already follows the partner service state (one observer per view). */
    private var partnerServiceStateOwner: LifecycleOwner? = null

    /** The trade agreement of the latest partner service request. */
    private var partnerTradeAgreement: TradeAgreement? = null

    /**
     * Asks the business partner of [tradeAgreement] (its address goes into the SEPA mandate
     * request); MandateServiceHandler acts on the answer.
     */
    fun requestPartnerService(tradeAgreement: TradeAgreement) {
        val model = viewModel as MyPaymentsViewModel
        partnerTradeAgreement = tradeAgreement
        if (partnerServiceStateOwner !== viewLifecycleOwner) {
            partnerServiceStateOwner = viewLifecycleOwner
            model.partnerServiceState.observe(viewLifecycleOwner) { state ->
                partnerTradeAgreement?.let { MandateServiceHandler(it, this).invoke(state) }
            }
        }
        model.subscribeSingle(
            GetRequestPartnerUseCase().execute(tradeAgreement)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { PartnerSuccessHandler(model).invoke(it) }
                .doOnError { PartnerErrorHandler(model).invoke(it) },
            "GetRequestPartnerUseCase"
        )
    }

    /**
     * The pay buttons: tracks the click (tag and AppsFlyer event) and asks the telefact key of
     * [tradeAgreement]; TelefactKeyStateObserver opens the payment screen with it.
     */
    fun onPayBillClicked(tradeAgreement: TradeAgreement) {
        trackingUtils.sendClickEvent(R.array.FacturePaiements_jePaye_TC_Click)
        appsFlyerUtils.logEvent(getString(R.string.je_paye_label), getString(R.string.je_paye_nom_event))
        requestTelefactKey(tradeAgreement)
    }

    /** The view that already follows the telefact key state (one observer per view). */
    private var telefactKeyStateOwner: LifecycleOwner? = null

    /**
     * Asks the telefact key of [tradeAgreement] (GetTelefactKeyUseCase); the answer goes to
     * TelefactKeySuccessHandler / TelefactKeyErrorHandler, and TelefactKeyStateObserver opens the
     * payment screen with it. MesPaiementsFragment follows the state itself
     * (observeTelefactKeyState), so it gets no second observer.
     */
    fun requestTelefactKey(tradeAgreement: TradeAgreement) {
        val model = viewModel as MyPaymentsViewModel
        if (this !is MesPaiementsFragment && telefactKeyStateOwner !== viewLifecycleOwner) {
            telefactKeyStateOwner = viewLifecycleOwner
            model.telefactKeyState.observe(viewLifecycleOwner) { TelefactKeyStateObserver(this).invoke(it) }
        }
        model.subscribeSingle(
            GetTelefactKeyUseCase().execute(tradeAgreement)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { TelefactKeySuccessHandler(model).invoke(it) }
                .doOnError { TelefactKeyErrorHandler(model).invoke(it) },
            "GetTelefactKeyUseCase"
        )
    }

    /**
     * The SEPA mandate page of the customer portal (to sign the mandate again), opened in the
     * browser.
     */
    fun openSepaMandate() {
        val uri = GlobalContext.get().get<GetCpSepaUrlUseCase>().getUri(AppViewType.EXTERNALBROWSER)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    /** The same SEPA mandate page, under the name the plain action uses. */
    fun openSepaSignature() {
        openSepaMandate()
    }

    /**
     * The device credential asked by the IBAN edit's access check (request code 22) was confirmed:
     * the credential timestamp is refreshed and the IBAN edit screen opens. Every other result
     * goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            UpdateCredentialValidationTimestampUseCase().updateTimestamp()
            ShowEditIbanAction(this).invoke()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /** The IBAN details: the IBAN edit screen, through the activity's access check. */
    fun openIbanDetails() {
        checkIbanEditMaintenance(this)
    }

    /**
     * The action button of the IBAN block while the SEPA mandate is not signed: asks the partner
     * service of [tradeAgreement] again with [mandateFlag] set, so MandateServiceHandler creates or
     * modifies the mandate instead of only reading it.
     */
    fun applySepaMandateState(tradeAgreement: TradeAgreement) {
        mandateFlag = true
        requestPartnerService(tradeAgreement)
    }

    /** Hides the blocks that only some situations show. */
    fun hideOptionalView() {
        binding.exceededDeadlineItem.root.visibility = View.GONE
        binding.notificationBillItem.root.visibility = View.GONE
    }

    companion object {
        /** The page the payment links lead to, sent with the click events of the tab. */
        @JvmField
        var paymentRedirectionUrl: EDFRedirectionUrl? = null

        /**
         * Opens the calendar app on a new event for the bill to pay ([calendarTitle],
         * [calendarDescription], all day on [calendarEndDate]). Nothing happens before the state
         * handler has set the date.
         */
        @JvmStatic
        fun addCalendarReminder(fragment: MyPaymentsFragment) {
            val endDate = fragment.calendarEndDate ?: return
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, fragment.calendarTitle)
                .putExtra(CalendarContract.Events.DESCRIPTION, fragment.calendarDescription)
                .putExtra(CalendarContract.Events.ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, endDate.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
            if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                fragment.startActivity(intent)
            }
        }

        /** The IBAN edit screen, through the activity's access check (request code 22). */
        @JvmStatic
        fun checkIbanEditMaintenance(fragment: MyPaymentsFragment) {
            RequestEditIbanAccess(fragment).invoke()
        }
    }
}
