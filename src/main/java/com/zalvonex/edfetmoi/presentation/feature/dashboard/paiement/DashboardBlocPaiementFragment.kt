/*
 * Renders the payment block of the dashboard: the amount to pay or in credit, the last recent
 * bill, or the current monthly instalment, with one button whose view tag picks the navigation
 * target. onCreateView asks the view model to build a PaymentBlocViewState. The first
 * paymentBlocState observer renders it and may ask for payment schedules, which the
 * paymentSchedulesState observer then completes. The second paymentBlocState observer turns the
 * my-payments state into an unpaid-bill banner on the parent dashboard. All these paths share
 * loadingCount, which shows the waiting view while any request is open.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.zalvonex.edfdata.repository.bill.local.BillBannerPreferencesDataStore
import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.transformToBill
import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseBusinessCase
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.DashboardBlocPaiementBinding
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.domain.usecase.common.GetAutomaticPaymentStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.banner.BannersManager
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.github.mikephil.charting.utils.Utils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import toothpick.ktp.KTP
import unnamed.DashBoardClickListener

/**
 * Holds the view binding, the loading counter and the click guard shared by every observer, so all
 * rendering runs on the main thread through LiveData callbacks tied to viewLifecycleOwner.
 */
class DashboardBlocPaiementFragment : KoinBaseFragment(null) {
    /**
     * Assigned in onCreateView. The show* helpers use it without checking that the view still
     * exists, so they are only called from observers bound to the view lifecycle.
     */
    private lateinit var binding: DashboardBlocPaiementBinding
    private val viewModel by viewModel<DashboardBlocPaiementViewModel>()
    private val configRepository: ConfigRepository by inject()
    private val bannerPreferences: BillBannerPreferencesDataStore by inject()
    private val trackingUtils: TrackingUtils by inject()
    /**
     * Number of requests not yet rendered. The waiting view appears when it moves from 0 to 1 and
     * disappears when it comes back to 0. Each incrementLoading needs a matching decrementLoading
     * or showError.
     */
    private var loadingCount = 0
    /**
     * Blocks repeated "PAYER_MAINTENANT" taps. Only a telefact event sets it back to true.
     */
    private var canClick = true
    private val activityViewModel: EDFMainActivityViewModel by activityViewModels()
    /**
     * Resolved again on each access, from the Toothpick subscope of the current activity.
     */
    private val navigation: IHomeViewContract.ViewNavigation
        get() = KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java)

    /**
     * Read again on each access. It is null when the activity is not an EDFFragmentActivityPrivate
     * or has no selected agreement.
     */
    private val tradeAgreement: TradeAgreement?
        get() = (requireFragmentActivity() as? EDFFragmentActivityPrivate)?.selectedTradeAgreement

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container. The root is returned at the end.
        binding = DashboardBlocPaiementBinding.bind(
            inflater.inflate(R.layout.dashboard_bloc_paiement, container, false)
        )

        // Opens the loading count before the first request. An error, or the rendering of the
        // result, is expected to close it.
        incrementLoading()

        // Lancer la demande du montant à payer de facture et du mode de paiement
        viewModel.buildPaymentBlocViewState(tradeAgreement)
        // Each telefact event enables the pay button again and rebuilds both the block state and
        // the my-payments state. It opens no loading count, so the Content branch opens one itself
        // when the count is at 0.
        activityViewModel.telefactEvents.observe(viewLifecycleOwner) {
            // Read once so that both requests use the same agreement.
            val agreement = tradeAgreement
            canClick = true
            viewModel.buildPaymentBlocViewState(agreement)
            viewModel.requestMyPaymentsViewState(agreement)
        }

        return binding.root
    }

    /**
     * Registers three observers on viewLifecycleOwner, so it must run while the view exists. The
     * two paymentBlocState observers run in registration order for each emitted state.
     */
    override fun startViewModelObservations() {
        viewModel.paymentBlocState.observe(viewLifecycleOwner) { state ->
            if (requireFragmentActivity().isFinishing || state == null) {
                return@observe
            }

            when (state) {
                is PaymentBlocViewState.Content -> {
                    val paymentInfo = state.paymentInfoEntity
                    // Opens the loading count only when none is already open. The decrementLoading
                    // after rendering closes it.
                    if (loadingCount == 0) incrementLoading()

                    // Tracking failures are only logged, so the block still renders.
                    try {
                        // M.A.J des données de profil utilisateur
                        val paymentMode = paymentInfo.services.getOrNull(0)?.type?.name
                        val billingPeriodicityKey = paymentInfo.billingPeriodicity?.key
                        if (paymentMode != null && billingPeriodicityKey != null) {
                            trackingUtils.addUserInfo(
                                arrayOf(
                                    getString(string.Users_periodicite_facturation_TC_PAGE),
                                    billingPeriodicityKey,
                                    getString(string.Users_mode_paiement_TC_PAGE),
                                    paymentMode
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                    // Value, text and mensualité image are reset before each render. Title and
                    // button are set again by each branch below.
                    binding.dashboardBlocPaiementText.visibility = View.GONE
                    binding.dashboardBlocPaiementValueEntier.visibility = View.GONE
                    binding.imageBlocPaiementMensualite.visibility = View.GONE

                    // Comes from the state, not from the fragment property. It is used for the
                    // terminated check and the my-payments request.
                    val tradeAgreement = state.tradeAgreement

                    when (state.contractSituation) {
                        PaymentInfoSituationContract.PM -> {
                            // The first bill of the list is taken as the last bill.
                            val lastBill = state.bills?.first()
                            // A bill issued in the last 30 days is shown as is. Otherwise the
                            // instalment title is set here and the paymentSchedulesState observer
                            // fills in the value and the button.
                            if (!isBillRecent(lastBill)) {
                                binding.dashboardBlocPaiementTitle.text = getString(string.dashboard_bloc_paiement_title_mensualite)
                                binding.dashboardBlocPaiementTitle.visibility = View.VISIBLE

                                incrementLoading()
                                // Uses the fragment's selected agreement, not the one carried by
                                // the state.
                                viewModel.requestPaymentSchedules(this@DashboardBlocPaiementFragment.tradeAgreement, paymentInfo.hasMonthlyPaymentWithoutSurprise)
                            } else {
                                showBill(lastBill?.amount)
                            }
                        }
                        // Without a recent bill, these two situations show a fixed explanation and
                        // a "see payments" button, and no schedule is requested.
                        PaymentInfoSituationContract.DEMENS_EC, PaymentInfoSituationContract.MENS_EC -> {
                            val lastBill = state.bills?.first()
                            if (!isBillRecent(lastBill)) {
                                binding.dashboardBlocPaiementTitle.text = getString(string.dashboard_bloc_paiement_title_mensualite)
                                binding.dashboardBlocPaiementTitle.visibility = View.VISIBLE
                                binding.dashboardBlocPaiementText.text = getString(string.dashboard_bloc_paiement_text)
                                binding.dashboardBlocPaiementText.visibility = View.VISIBLE
                                binding.dashboardBlocPaiementBouton.text = getString(string.dashboard_solde_see_payments)
                                binding.dashboardBlocPaiement.tag = "VOIR_PAIEMENTS"
                            } else {
                                showBill(lastBill?.amount)
                            }
                        }
                        else -> {
                            // Every other situation renders the balance to settle.
                            val countCardsTaEntity = state.telepaymentInfoEntity
                            // When the telepayment balance equals the payment balance, nothing is
                            // shown as due. Example: both are 42.5, so 0.0 is rendered. A null
                            // telepayment entity never matches, so the balance is used.
                            val amountPay = if (countCardsTaEntity?.balance == paymentInfo.balance) {
                                0.0
                            } else {
                                paymentInfo.balance // Le solde à régler (solde initial)
                            }

                            when {
                                // A negative amount is a credit in the customer's favour. It is
                                // shown with the "see payments" button.
                                amountPay < 0.0 -> {
                                    binding.dashboardBlocPaiementTitle.text = getString(string.dashboard_bloc_paiement_title_faveur)
                                    binding.dashboardBlocPaiementTitle.visibility = View.VISIBLE
                                    binding.dashboardBlocPaiementValueEntier.text = formatAmountSpanned(amountPay)
                                    binding.dashboardBlocPaiementValueEntier.visibility = View.VISIBLE
                                    binding.dashboardBlocPaiementBouton.text = getString(string.dashboard_solde_see_payments)
                                    binding.dashboardBlocPaiement.tag = "VOIR_PAIEMENTS"
                                }
                                amountPay == 0.0 -> {
                                    // The parent's banners are hidden only when the parent
                                    // implements BannersManager.
                                    showAmountToPay(amountPay)
                                    (requireParentFragment() as? BannersManager)?.hideBanners()
                                }

                                amountPay > 0.0 -> {
                                    // With automatic payment subscribed, the amount is shown with
                                    // the plain "see payments" button whatever its size.
                                    val automaticPaymentStatus = GetAutomaticPaymentStatusUseCase().execute(paymentInfo)
                                    if (automaticPaymentStatus == AutomaticPaymentStatus.SUBSCRIBED) {
                                        showAmountToPay(amountPay)
                                    } else {
                                        // Remote threshold. Example with a threshold of 50: 120
                                        // gets the "PAYER_MAINTENANT" button; 30 on an active
                                        // agreement gets "VOIR_PAIEMENTS". A terminated agreement
                                        // always gets the pay button.
                                        val allowedAmountToPay = configRepository.getRemoteConfig(ConfigQuery.SeuilPaiementConfig()).value
                                        if (amountPay > allowedAmountToPay || IsTradeAgreementTerminatedUseCase().execute(tradeAgreement)) {
                                            binding.dashboardBlocPaiementTitle.text = getString(string.dashboard_payment_amount_to_pay)
                                            binding.dashboardBlocPaiementTitle.visibility = View.VISIBLE
                                            binding.dashboardBlocPaiementValueEntier.text = formatAmountSpanned(amountPay)
                                            binding.dashboardBlocPaiementValueEntier.visibility = View.VISIBLE
                                            binding.dashboardBlocPaiementBouton.text = getString(string.dashboard_my_payments_consult_and_pay)
                                            binding.dashboardBlocPaiementBouton.contentDescription =  getString(string.dashboard_bloc_releve_bouton_factures_accessibility)
                                            binding.dashboardBlocPaiement.tag = "PAYER_MAINTENANT"
                                        } else {
                                            showAmountToPay(amountPay)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Set again on each Content. onButtonClick reads the tag chosen above.
                    binding.dashboardBlocPaiement.setOnClickListener(this::onButtonClick)
                    decrementLoading()
                    viewModel.requestMyPaymentsViewState(tradeAgreement)
                }

                is PaymentBlocViewState.NoBill -> {
                    // The button text is set before showError, which makes the button visible and
                    // closes one loading count.
                    binding.dashboardBlocPaiementBouton.text = getString(string.dashboard_solde_see_payments)
                    showError(getString(string.dashboard_payment_no_bill), true)
                }

                is PaymentBlocViewState.SessionExpired -> {
                    (requireFragmentActivity() as? EDFFragmentActivityPrivate)?.disconnectApplicative(1)
                }

                is PaymentBlocViewState.Error -> {
                    // Only a non-null message is displayed. showError also closes one loading
                    // count.
                    state.errorMsg?.let { showError(it, false) }
                }
            }
        }

        viewModel.paymentSchedulesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentSchedulesEntityState.Hasdata -> {
                    // Defaults used when the schedule has no items: a fee of 0 and all energy
                    // flags false.
                    var energyFee = 0f
                    var isBiEnergy = false
                    var isElectricityOnly = false
                    var isGazOnly = false

                    state.paymentScheduleEntity.paymentSchedulesItems?.let { paymentSchedulesItems ->
                        if (paymentSchedulesItems.isNotEmpty()) {
                            // Only the first schedule item is used.
                            val paymentSchedulesItem = paymentSchedulesItems[0]
                            val tradeAgreementEntity = tradeAgreement?.tradeAgreementEntity
                            // Each check runs only when the agreement entity exists. In the when
                            // below, bi-energy takes priority over the single-energy flags.
                            isBiEnergy = if (tradeAgreementEntity != null) IsBiEnergyUseCase().execute(tradeAgreementEntity) else false
                            isElectricityOnly = if (tradeAgreementEntity != null) IsElectricityOnlyUseCase().execute(tradeAgreementEntity) else false
                            isGazOnly = if (tradeAgreementEntity != null) IsGazOnlyUseCase().execute(tradeAgreementEntity) else false
                            energyFee = when {
                                // Example: elecSum 45.5 and gazSum 30 give a fee of 75.5.
                                isBiEnergy -> (paymentSchedulesItem.elecSum + paymentSchedulesItem.gazSum)
                                isElectricityOnly -> paymentSchedulesItem.elecSum
                                isGazOnly -> paymentSchedulesItem.gazSum
                                else -> 0f
                            }
                        }
                    }

                    state.monthlyPaymentEntity?.let { monthlyPayment ->
                        val contractType = monthlyPayment.contractType

                        // When the activity is finishing nothing is rendered and the count is not
                        // closed.
                        if (!requireFragmentActivity().isFinishing) {
                            when {
                                // Proposed adjustment on a contract type other than "B": a
                                // sentence with the current fee and the adjusted amount, and a
                                // button to the instalments.
                                monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.PROPOSITION_AJUST && contractType != "B" -> {
                                    val ajustMonthlyPamentAmountElec = monthlyPayment.electricityInformation?.amountAdjust
                                    val ajustMonthlyPamentAmountGaz = monthlyPayment.gazInformation?.amountAdjust

                                    val ajustMonthlyPamentAmount = when {
                                        // Bi-energy needs both adjustments. Example: elec 10 with
                                        // gaz null gives 0, not 10.
                                        isBiEnergy -> if (ajustMonthlyPamentAmountElec != null && ajustMonthlyPamentAmountGaz != null) ajustMonthlyPamentAmountElec + ajustMonthlyPamentAmountGaz else 0
                                        isElectricityOnly -> ajustMonthlyPamentAmountElec ?: 0
                                        isGazOnly -> if (ajustMonthlyPamentAmountGaz != null) ajustMonthlyPamentAmountGaz else 0
                                        else -> 0
                                    }

                                    val energyPrice =  formatAmount(energyFee.toDouble())
                                    val ajustMonthlyPaymentPrice = formatAmount(ajustMonthlyPamentAmount.toDouble())
                                    // Both values are inserted already formatted, and the result
                                    // is parsed as HTML.
                                    val text = getString(string.dashboard_bloc_paiement_mensualite, energyPrice, ajustMonthlyPaymentPrice)
                                    binding.dashboardBlocPaiementText.text = HttpUtils.parseHtml(text)
                                    binding.dashboardBlocPaiementText.visibility = View.VISIBLE
                                    binding.imageBlocPaiementMensualite.visibility = View.VISIBLE

                                    binding.dashboardBlocPaiementBouton.text = getString(string.dashboard_bloc_paiement_button_ajuste)
                                    binding.dashboardBlocPaiement.tag = "VOIR_MENSUALITES"
                                }

                                // Adjustment done, one-communication bi-energy, strong drift, or a
                                // proposal on type "B" contracts: the current instalment is shown
                                // as the large value.
                                monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.AJUSTEMENT_AUTO_REALISE
                                        || monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.BI_ENERGIE_UNE_COM
                                        || monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.STRONG_DRIFT
                                        || (monthlyPayment.businessCase == MonthlyPaymentWithoutSurpriseBusinessCase.PROPOSITION_AJUST && contractType == "B") -> {

                                    // Only an automatic adjustment already made gets its own
                                    // button label. The other cases share the "adjust" label.
                                    val title = when (monthlyPayment.businessCase) {
                                        MonthlyPaymentWithoutSurpriseBusinessCase.AJUSTEMENT_AUTO_REALISE -> string.dashboard_bloc_paiement_button_mensualite_ajustee
                                        else -> string.dashboard_bloc_paiement_button_ajuste
                                    }

                                    binding.dashboardBlocPaiementText.text = getString(string.dashboard_bloc_paiement_mensualite_actuelle)
                                    // Width matches the parent, height wraps the text and weight
                                    // is 0, so the text keeps only the space it needs.
                                    val params = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        0f
                                    )
                                    binding.dashboardBlocPaiementText.layoutParams = params
                                    // The size is given in pixels, so 13dp is converted first.
                                    binding.dashboardBlocPaiementText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.convertDpToPixel(13f))
                                    binding.dashboardBlocPaiementText.visibility = View.VISIBLE
                                    binding.dashboardBlocPaiementValueEntier.text = formatAmountSpanned(energyFee.toDouble())
                                    binding.dashboardBlocPaiementValueEntier.visibility = View.VISIBLE
                                    binding.imageBlocPaiementMensualite.visibility = View.VISIBLE
                                    binding.dashboardBlocPaiementBouton.text = getString(title)
                                    binding.dashboardBlocPaiement.tag = "VOIR_MENSUALITES"
                                }
                                else -> showMonthlyPayment(energyFee)
                            }

                            decrementLoading()
                        }
                    } ?: run {
                        showMonthlyPayment(energyFee)
                        decrementLoading()
                    }
                }

                is PaymentSchedulesEntityState.SessionExpired -> {
                    if (!requireFragmentActivity().isFinishing) {
                        (requireFragmentActivity() as? EDFFragmentActivityPrivate)?.disconnectApplicative(1)
                    }
                }

                is PaymentSchedulesEntityState.Error -> {
                    if (!requireFragmentActivity().isFinishing) {
                        val errorMessageId =
                            if (state.connectionAvailable) string.msg_service_unavailable_try_again_text
                            else string.msg_connection_unavailable
                        showError(getString(errorMessageId), false)
                    }
                }
            }
        }

        // Drives the unpaid-bill banner of the parent dashboard. It only acts when the preference
        // asks for the banner and the situation is SOLDE_A_PAYER.
        viewModel.paymentBlocState.observe(viewLifecycleOwner) { state ->
            if (bannerPreferences.needToShowBanner && !requireFragmentActivity().isFinishing && state is PaymentBlocViewState.Content) {
                if (state.contractSituation == PaymentInfoSituationContract.SOLDE_A_PAYER) {
                    // Clears earlier observers first, so repeated Content states do not stack
                    // several banner observers.
                    viewModel.myPaymentsState.removeObservers(viewLifecycleOwner)
                    viewModel.myPaymentsState.observe(viewLifecycleOwner) { myState ->
                        if (myState is MyPaymentsViewState.Content) {
                            (requireParentFragment() as? BannersManager)?.let { dashBoardFragment ->
                                val dashBinding = (dashBoardFragment as DashBoardFragment).binding
                                dashBinding.dashboardBanners.paidBill.visibility = View.GONE

                                myState.bill?.transformToBill()?.let { bill ->
                                    // A bill without an expiry date shows no banner.
                                    val expiryDate = bill.expiryDate ?: return@let
                                    // French day, full month name and four-digit year, with no
                                    // leading zero on the day.
                                    val formatter = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(Locale.FRANCE)
                                    val updatedDate = expiryDate.toLocalDate().toString(formatter)

                                    // Keeps at least two decimals, so 12.5 is written with two
                                    // fraction digits, using the separators of
                                    // GlobalConstants.LOCALE.
                                    val amountFormat = NumberFormat.getInstance(GlobalConstants.LOCALE) as DecimalFormat
                                    amountFormat.minimumFractionDigits = 2
                                    val amount = amountFormat.format(myState.paymentInfo.balance)
                                    // The banner applies until the end of the expiry day, which is
                                    // expiry plus one day compared with now. Later, the
                                    // exceeded-payment message is shown instead.
                                    if(!expiryDate.toLocalDate().plusDays(1).toDate().before(Date(System.currentTimeMillis()))) {
                                        dashBinding.dashboardBanners.unpaidBill.visibility = View.VISIBLE
                                        dashBinding.dashboardBanners.payNowButton.setOnClickListener(DashBoardClickListener(dashBoardFragment, 1))
                                        dashBinding.dashboardBanners.moreDetails.setOnClickListener(DashBoardClickListener(dashBoardFragment, 2))

                                        // Within the last week before expiry the one-week wording
                                        // is used. Example: expiry in 3 days puts expiry minus 7
                                        // four days in the past, so the one-week text is used;
                                        // expiry in 10 days uses the regular text.
                                        val bannerMessageId = if (expiryDate.toLocalDate().minusDays(7).toDate().before(Date(System.currentTimeMillis()))) {
                                            dashBoardFragment.getString(string.msg_bill_banner_one_week, updatedDate, amount)
                                        } else {
                                            dashBoardFragment.getString(string.msg_bill_banner, updatedDate, amount)
                                        }

                                        // The HTML is parsed and turned back into plain text, so
                                        // tags are dropped and styling is lost.
                                        dashBinding.dashboardBanners.bannerText.text = Html.fromHtml(bannerMessageId).toString()
                                    } else {
                                        // Past the expiry day: the error banner and its pay button
                                        // replace the unpaid banner.
                                        dashBinding.dashboardBanners.bannerError.visibility = View.VISIBLE
                                        dashBinding.dashboardBanners.exceededMessage.unpaidTitle.visibility = View.VISIBLE
                                        dashBinding.dashboardBanners.exceededMessage.unpaidTitle.text = dashBoardFragment.getString(string.bill_exceeded_title)
                                        dashBinding.dashboardBanners.exceededMessage.unpaidMessage.text = dashBoardFragment.getString(string.bill_exceeded_message)

                                        dashBinding.dashboardBanners.exceededMessage.payErrorButton.visibility = View.VISIBLE
                                        dashBinding.dashboardBanners.exceededMessage.payErrorButton.setOnClickListener(DashBoardClickListener(dashBoardFragment, 0))

                                        dashBinding.dashboardBanners.unpaidBill.visibility = View.GONE
                                    }
                                } ?: run {
                                    dashBinding.dashboardBanners.paidBill.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the tag set by the last render. A null or unknown tag does nothing.
     */
    fun onButtonClick(view: View) {
        if (view.tag == null) return

        when (view.tag) {
            "VOIR_PAIEMENTS", "VOIR_FACTURES" -> {
                // Shown bills and shown payments both open the bills-and-payment screen with
                // argument 0.
                trackingUtils.sendClickEventFromResource(array.TableauDeBord_Facture_TC_Click, REDIRECTION_URL)
                navigation.navigateToBillsAndPayment(0)
            }
            "PAYER_MAINTENANT" -> {
                // Taps after the first are ignored until a telefact event sets canClick back to
                // true.
                if (!canClick) return
                canClick = false
                trackingUtils.sendClickEventFromResource(array.TableauDeBord_Consulter_Payer_TC_Click, REDIRECTION_URL)
                // The argument depends on the form factor: 1 on tablets, 2 on phones.
                navigation.navigateToBillsAndPayment(if (UIHelpers.isTablet()) 1 else 2)
            }
            "VOIR_MENSUALITES" -> {
                trackingUtils.sendClickEventFromResource(array.TableauDeBord_Mensualite_TC_Click, REDIRECTION_URL)
                // Same screen. On phones it uses 3, on tablets 1, as for paying.
                navigation.navigateToBillsAndPayment(if (UIHelpers.isTablet()) 1 else 3)
            }
        }
    }

    /**
     * The waiting view is shown only on the 0 to 1 step and only while the view exists. The count
     * rises in every case.
     */
    private fun incrementLoading() {
        if (loadingCount == 0 && view != null) {
            binding.dashboardPaymentWaitingView.root.visibility = View.VISIBLE
        }
        loadingCount++
    }

    private fun decrementLoading() {
        // The waiting view is hidden only when the count reaches exactly 0.
        loadingCount--
        if (loadingCount == 0 && view != null) {
            binding.dashboardPaymentWaitingView.root.visibility = View.GONE
        }
    }

    /**
     * Replaces the title with the message in the text view. The loading count is closed even when
     * there is no view, so the counter stays balanced.
     */
    private fun showError(message: String, showButton: Boolean) {
        if (view != null) {
            binding.dashboardBlocPaiementTitle.visibility = View.GONE
            binding.dashboardBlocPaiementText.visibility = View.VISIBLE
            binding.dashboardBlocPaiementText.text = message
            binding.dashboardBlocPaiementBouton.visibility = if (showButton) View.VISIBLE else View.GONE
        }
        decrementLoading()
    }

    /**
     * With a null amount the value view stays hidden, since the render reset it beforehand.
     */
    private fun showBill(amount: Double?) {
        binding.dashboardBlocPaiementTitle.text = getString(string.dashboard_bloc_facture_title)
        binding.dashboardBlocPaiementTitle.visibility = View.VISIBLE
        if (amount != null) {
            binding.dashboardBlocPaiementValueEntier.text = formatAmountSpanned(amount)
            binding.dashboardBlocPaiementValueEntier.visibility = View.VISIBLE
        }
        binding.dashboardBlocPaiementBouton.text = getString(string.dashboard_bloc_facture_bouton_voir_facture)
        binding.dashboardBlocPaiement.tag = "VOIR_FACTURES"
    }

    private fun showAmountToPay(amountPay: Double?) {
        binding.dashboardBlocPaiementTitle.text = getString(string.dashboard_payment_amount_to_pay)
        binding.dashboardBlocPaiementTitle.visibility = View.VISIBLE
        binding.dashboardBlocPaiementValueEntier.text = formatAmountSpanned(amountPay)
        binding.dashboardBlocPaiementValueEntier.visibility = View.VISIBLE
        binding.dashboardBlocPaiementBouton.text = getString(string.dashboard_solde_see_payments)
        binding.dashboardBlocPaiement.tag = "VOIR_PAIEMENTS"
    }

    private fun showMonthlyPayment(energyFee: Float) {
        binding.dashboardBlocPaiementValueEntier.text = formatAmountSpanned(energyFee.toDouble())
        binding.dashboardBlocPaiementValueEntier.visibility = View.VISIBLE
        binding.dashboardBlocPaiementBouton.text = getString(string.my_due_date_payments)
        binding.dashboardBlocPaiementBouton.contentDescription = getString(string.dashboard_bloc_releve_bouton_echeancier_accessibility)
        binding.dashboardBlocPaiement.tag = "VOIR_MENSUALITES"
    }

    /**
     * Splits the formatted amount at the comma into integer and decimal parts for the two
     * placeholders of the value template. Example: "1 234,50" gives "1 234" and "50". Text with no
     * comma gives the whole text and a null second part.
     */
    private fun formatAmountSpanned(amount: Double?): Spanned {
        val part1 = formatAmount(amount).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().firstOrNull()
        val part2 = formatAmount(amount).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1)
        return HttpUtils.parseHtml(getString(string.dashboard_bloc_paiement_value, part1, part2))
    }

    companion object {
        /**
         * Passed with every click tracking event of this block.
         */
        private val REDIRECTION_URL = EDFRedirectionUrl.DASHBOARD

        /**
         * @param d
         * @return amount format
         */
        private fun formatAmount(d: Double?): String {
            // The "#,##0.00" pattern sets both the grouping and exactly two decimals. The
            // separators come from GlobalConstants.LOCALE, so 1234.5 gives a grouped 1234 with 50
            // as the decimals.
            val decimalFormat = NumberFormat.getInstance(GlobalConstants.LOCALE) as DecimalFormat
            decimalFormat.maximumFractionDigits = 2
            decimalFormat.applyPattern("#,##0.00")
            return decimalFormat.format(d)
        }

        /**
         *
         * @param bill
         * @return true if the date of the facture is recent.
         */
        private fun isBillRecent(bill: BillEntity?): Boolean {
            // Compares the issue date with the current moment minus 30 days, time of day included.
            // Example: issued 29 days ago gives true, 31 days ago gives false. A null bill or
            // issue date gives false.
            val date30dBefore: Date
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -30)
            date30dBefore = calendar.time
            val billDate: Date? = bill?.issuedDate?.toDate()

            return billDate != null && billDate >= date30dBefore
        }
    }
}
