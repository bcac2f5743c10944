/*
 * Base dashboard screen that subscribes to one view model's LiveData streams and sends each state
 * either to an abstract render method, to DashboardNavigator, or to the host activity for session
 * expiry. The streams cover eco-gestures, payment schedules, consent popups, timeline
 * redirections, electricity and gas indexes, loyalty club state and bill value. onViewCreated
 * resolves the host as EDFFragmentActivityPrivate, passes its selected trade agreement to the view
 * model and starts loading bills, while onViewReady registers the observers. This class also owns
 * two banners, EJP/Tempo and bill due, whose visibility is gated by Koin-injected preference
 * stores. Dismissing a banner, or acting on it, marks it as already shown.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.zalvonex.edfdata.repository.bill.local.BillBannerPreferencesDataStore
import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.transformToBill
import com.zalvonex.edfdata.repository.ejp.local.EjpTempoBannerPreferencesDataStore
import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.getViewModel
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.batch.BatchUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.getLocalDate
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.network.edf.callbacks.GetGasIndexesState
import com.zalvonex.edfetmoi.databinding.FragmentDashBoardBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupFilterType
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MyBillsNavigator
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU
import com.zalvonex.edfetmoi.presentation.feature.consent.EditGasConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.bienergy.EditConsentBiEnergyFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.IEDFMainContract
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import com.zalvonex.edfetmoi.presentation.feature.navigation.MenuItem
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.PhoneMenu
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexTariffOptionView
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexViewModel
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.zalvonex.edfetmoi.R
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Subclasses draw the indexes, eco-gestures, payment schedules and tariff option block;
 * KoinComponent is what lets the `inject` delegates below resolve the banner preference stores.
 */
abstract class DashBoardBaseFragment : KtpVbBaseFragment<FragmentDashBoardBinding>(), IUpdatable,
    KoinComponent {

    /**
     * Read by both onViewCreated and onViewReady, so it must be assigned before either runs or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: IDashboardContract.ViewModel

    /**
     * Filled in onViewCreated by a safe cast; when the host is another activity type it stays
     * null, every `eDFActivity?.` call is skipped and isSolde returns false.
     */
    var eDFActivity: EDFFragmentActivityPrivate? = null
        private set

    lateinit var trackingUtils: TrackingUtils
    lateinit var appsFlyerUtils: AppsFlyerUtils
    /**
     * Used only by showBillsPage, to set the title and the selected menu item.
     */
    lateinit var homeViewCapability: IHomeViewContract.ViewCapability
    /**
     * Closed only on the phone branch of showBillsPage.
     */
    lateinit var menu: PhoneMenu

    /*
    * View Model Main Activity
    * */
    lateinit var mainActivityViewModel: IEDFMainContract.ViewModel

    /**
     * Koin view model delegate, first resolved when showBlocZenFlex builds its Compose content.
     */
    private val zenFlexViewModel by viewModel<ZenFlexViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDashBoardBinding {
        // Passes false for attachToParent because the fragment hands the root view back to the
        // framework, which attaches it itself.
        return FragmentDashBoardBinding.inflate(inflater, container, false)
    }

    override fun getMenuTitle(): String {
        return getString(R.string.menu_dashboard)
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so all of them are removed when the view is
     * destroyed and rebuilt with the next view.
     */
    override fun onViewReady() {

        // EcoGestures Block
        observeEcoGestureBlockViewModel()

        // Payment Block
        observePaymentBlockViewModel()

        // News Feed Block
        observeNewsFeedBlockViewModel()

        // Consumption Statement
        observeConsumptionStatementViewModel()

        // Loyalty Club State
        observeLoyaltyClubViewModel()

        observeGasIndexesState()

        observeBillValue()
    }



    /**
     * Kept as one field so repeated observe calls pass the same instance, which LiveData ignores
     * for the same owner instead of adding a second subscription.
     */
    private val myPaymentsObserver = Observer<MyPaymentsViewState> { handleMyPaymentsState(it) }

    private fun observeBillValue() {


        // Each bill-value emission re-checks the preference and the balance state. Once the
        // payments stream is subscribed it stays subscribed for the view's lifetime, even if a
        // later emission fails the check.
        viewModel.mFactureValueCallBackLiveData().observe(viewLifecycleOwner) {
            if (billBannerPreferences.needToShowBanner && isSolde(it)) {
                viewModel.mFactureMyPaymentLiveData().observe(viewLifecycleOwner, myPaymentsObserver)
            }
        }
    }

    /**
     * Makes both Zen Flex texts visible and fills them from HTML string resources rendered through
     * StringUtils.fromHtml.
     */
    fun showZenFlexTexts() {

        binding.ZenFlexBloc.tvTitle.visibility = View.VISIBLE
        binding.ZenFlexBloc.tvDescription.visibility = View.VISIBLE

        binding.ZenFlexBloc.tvTitle.text = StringUtils.fromHtml(getString(R.string.dashboard_bloc_zen_flex_title))
        binding.ZenFlexBloc.tvDescription.text = StringUtils.fromHtml(getString(R.string.dashboard_bloc_zen_flex_description))

    }

    /**
     * Open so a subclass can send a different click tag.
     */
    protected open fun trackTariffOptionClick() {
        trackingUtils.trackClick(R.array.Bloc_Zen_Flex_V2_Tc_Click)
    }

    /**
     * Called by traceAssistantVocalClick before navigation; open so subclasses can override the
     * tag.
     */
    protected open fun trackAssistantVocalClick() {
        trackingUtils.trackClick(R.array.Dashboard_Assistant_vocal_TC_Click)
    }

    /*
        * Payment Block
        * */
    private fun observePaymentBlockViewModel() {

        // Forwards every schedule state unchanged; subclasses decide how each one looks.
        viewModel.getPaymentSchedulesState().observe(viewLifecycleOwner) { state ->
            showPaymentSchedules(state)
        }
    }

    abstract fun showPaymentSchedules(state: PaymentSchedulesEntityState)

    /*
        * News Feed Block
        * */
    private fun observeNewsFeedBlockViewModel() {
        // NoPopup is reported back to the view model, Content opens a consent editor chosen by
        // filter type, Error shows the navigator's error popup, and any other state is ignored.
        viewModel.getConsentMainPopupState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ConsentMainPopupViewState.NoPopup -> viewModel.onNoConsentPopup()

                is ConsentMainPopupViewState.Content ->
                    when (state.consentPopup.filterType) {
                        // Old and new consent identifiers both open the Linky consent editor, and
                        // any filter type not matched here falls through to the bi-energy editor.
                        ConsentPopupFilterType.OLD_CONSENT_IDENTIFIER, ConsentPopupFilterType.NEW_CONSENT_IDENTIFIER -> DashboardNavigator.navigateTo(
                            requireFragmentActivity(),
                            EditLinkyConsentFragment.newInstance(
                                EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                                false
                            )
                        )
                        ConsentPopupFilterType.POPUP_MANAGE_GAS_CONSENT -> DashboardNavigator.navigateTo(
                            requireFragmentActivity(),
                            EditGasConsentFragment.newInstance(
                                EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                                false
                            )
                        )
                        else -> DashboardNavigator.navigateTo(requireFragmentActivity(), EditConsentBiEnergyFragment.newInstance(EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU))
                    }


                is ConsentMainPopupViewState.Error -> DashboardNavigator.showConsentPopupError(
                    requireFragmentActivity(),
                    state
                )

                else -> Unit
            }

            // Runs after every state, including ignored ones, so the news feed block ends up
            // enabled whatever the outcome.
            binding.newsFeedBloc.isEnabled = true
        }


        viewModel.getTimelineRedirection().observe(viewLifecycleOwner) { state ->
            handleTimelineRedirection(state)
        }
    }

    /**
     * Uses the same filter-type mapping as the consent popup observer, and also handles session
     * expiry, timeline errors and opening the timeline.
     */
    private fun handleTimelineRedirection(state: TimelineRedirection) {
        when (state) {
            is TimelineRedirection.ConsentPopup ->
                when (state.content.consentPopup.filterType) {
                    ConsentPopupFilterType.OLD_CONSENT_IDENTIFIER, ConsentPopupFilterType.NEW_CONSENT_IDENTIFIER -> DashboardNavigator.navigateTo(
                        requireFragmentActivity(),
                        EditLinkyConsentFragment.newInstance(
                            EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                            false
                        )
                    )
                    ConsentPopupFilterType.POPUP_MANAGE_GAS_CONSENT -> DashboardNavigator.navigateTo(
                        requireFragmentActivity(),
                        EditGasConsentFragment.newInstance(
                            EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
                            false
                        )
                    )
                    else -> DashboardNavigator.navigateTo(requireFragmentActivity(), EditConsentBiEnergyFragment.newInstance(EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU))
                }


            // Goes through handleAuthenticationEvent, while the index observers call
            // onAuthenticationEvent. With no resolved activity the event is dropped.
            TimelineRedirection.SessionExpired -> eDFActivity?.handleAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)

            is TimelineRedirection.Error -> DashboardNavigator.showTimelineError(requireFragmentActivity(), state.error.title, state.error.message)
            TimelineRedirection.Timeline -> DashboardNavigator.showTimeline(requireFragmentActivity())
            else -> Unit
        }
    }

    /*
 * Consumption Statement
 * */
    private fun observeConsumptionStatementViewModel() {
        // Success renders the indexes, Error renders the per-contract error and then the general
        // dashboard error, and SessionExpired is passed to the activity.
        viewModel.getElectricityIndexesState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is GetElectricityIndexesWsState.Success -> {

                    // Skips rendering while the activity is finishing, so subclass views are not
                    // updated as the screen closes.
                    if (!requireFragmentActivity().isFinishing)
                        showElectricityIndexes(
                            state.startDate,
                            state.endDate,
                            state.indexes
                        )
                }

                is GetElectricityIndexesWsState.Error -> {
                    // Sends the selected trade agreement with null dates and false for last-index
                    // availability, because the error state carries no data.
                    showElectricityIndexesError(
                        eDFActivity?.getSelectedTradeAgreement(),
                        null,
                        null,
                        false
                    )

                    showDashboardErrorState()

                }

                is GetElectricityIndexesWsState.SessionExpired -> {
                    eDFActivity?.onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                }
                else -> Unit
            }
        }
    }

    abstract fun showElectricityIndexes(
        stringDateDebut: String?,
        stringDateFin: String?,
        listElectricityIndexes: List<ElecIndexEdelia>?
    )

    /**
     * Called from this class only on an electricity index error, always with null dates and false.
     */
    abstract fun showElectricityIndexesError(
        contractToDetail: TradeAgreement?,
        detailConso: Date?,
        consoLyss: Date?,
        isLastElectricityIndexesAvailable: Boolean
    )


    private fun observeLoyaltyClubViewModel() {

        // FEATURE_DISABLED and NOT_ELIGIBLE fall back to the promotion or tariff option block;
        // every other state goes to updateLoyaltyClubVisibility.
        viewModel.getLoyaltyClubState().observe(viewLifecycleOwner) { state ->
            when (state) {
                LoyaltyClubState.FEATURE_DISABLED, LoyaltyClubState.NOT_ELIGIBLE -> updateZenFlexBlock()
                else -> updateLoyaltyClubVisibility(state)
            }
        }

    }

    /**
     * Page tag comes from a string resource; open for subclasses to override.
     */
    protected open fun trackMieuxConsommerPage() {
        trackingUtils.trackPage(resources.getString(R.string.Dashboard_Mieux_Consommer_TC_PAGE))
    }

    /**
     * Only the two eligible states show the club block, and they hide the tariff option and
     * promotion blocks so only one of the three is visible.
     */
    private fun updateLoyaltyClubVisibility(state: LoyaltyClubState) {

        binding.run {
            when (state) {
                LoyaltyClubState.ELIGIBLE_MEMBER, LoyaltyClubState.ELIGIBLE_NOT_MEMBER -> {


                    // Puts the club content into a child fragment before the container is made
                    // visible.
                    DashboardNavigator.showLoyaltyClubBloc(childFragmentManager, state)

                    binding.loyaltyClubBloc.visibility = View.VISIBLE
                    binding.tariffOptionBloc.visibility = View.GONE
                    binding.zenFlexPromotionnalBloc.visibility = View.GONE
                }
                else -> {
                    // Hides only the club block and leaves the tariff option and promotion blocks
                    // as they were.
                    binding.loyaltyClubBloc.visibility = View.GONE
                }
            }
        }
    }

    private fun observeEcoGestureBlockViewModel() {

        // A null list is passed through as is; handling it is up to the subclass.
        viewModel.getEcoGestures().observe(viewLifecycleOwner) { ecoGestureEntities ->
            showEcoGestures(ecoGestureEntities)
        }

        viewModel.getError().observe(viewLifecycleOwner) { error ->
            showEcoGestureError(error)
            // After the error is shown, the list is cleared with an empty one so gestures from an
            // earlier load stop showing.
            showEcoGestures(emptyList())
        }
    }

    abstract fun showEcoGestureError(string: String)

    abstract fun showEcoGestures(list: List<EcoGestureEntity>?)

    abstract fun showDashboardErrorState()

    abstract fun showTariffOptionBloc()

    override fun getHostActivity(): FragmentActivity {
        return requireFragmentActivity()
    }

    /**
     * Toolbar options are set again on every resume, since another screen may have changed them in
     * the meantime.
     */
    override fun onResume() {
        super.onResume()

        (activity as? IEDFCoreContract.ViewCapabilities)
            ?.setToolbarOptions(true, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before updateEjpTempoBanner and the trade agreement lookup below, because both
        // read this field.
        eDFActivity = activity as? EDFFragmentActivityPrivate

        updateEjpTempoBanner()
        // Tells the main activity view model the dashboard is showing.
        mainActivityViewModel.setDashboardDisplayed(true)

        eDFActivity?.setToolbarTitle(getString(R.string.menu_dashboard))
        // The trade agreement is passed only when the activity, its selected agreement and its
        // entity are all non-null; loadBills runs either way.
        eDFActivity?.getSelectedTradeAgreement()?.tradeAgreementEntity?.let {
            viewModel.setTradeAgreementEntity(it)
        }
        viewModel.loadBills(false)

        BatchUtils.trackDashboardDisplayed(requireFragmentActivity())

        // A click on the Zen Flex block switches tab, opens the tariff option and then tracks the
        // click.
        binding.ZenFlexBloc.root.setOnClickListener { traceTariffOptionClick() }
    }

    /**
     * Shows either the overdue notice or the regular due-bill banner for the last bill, using its
     * expiry date and the payment amount.
     */
    private fun showBillBanner(state: MyPaymentsViewState.Content) {

        // The bill banner takes the EJP/Tempo banner's place; hideBillBanners restores it later.
        binding.ejpTempoBanner.visibility = View.GONE

        // With no last bill, nothing is shown and the method returns early.
        val bill = state.lastBill?.transformToBill()

        if (bill == null) {
            binding.ejpTempoBanner.visibility = View.GONE
            return
        }

        // Pattern "d MMMM yyyy" gives the day without padding, the full French month name and a
        // four-digit year.
        val dtfOut: DateTimeFormatter = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(Locale.FRANCE)
        val date = bill.expiryDate.getLocalDate().toString(dtfOut)

        val numberFormat = NumberFormat.getInstance(GlobalConstants.DEFAULT_LOCALE) as DecimalFormat
        // At least two fraction digits, so an amount of 12.5 prints with "50" after the locale's
        // decimal separator.
        numberFormat.minimumFractionDigits = 2
        val valueAsDecimal = numberFormat.format(state.paymentInfo.amount)

        val toDate = bill.expiryDate.getLocalDate()
        // This date is compared with now to decide between the overdue notice and the regular
        // banner.
        val nextRelaunchDate = toDate.L(1).toDate()
        val now = Date(System.currentTimeMillis())

        // When that date is already past, the overdue notice with its own pay button replaces the
        // regular banner.
        if (nextRelaunchDate.before(now)) {
            binding.noticeBillBanner.visibility = View.VISIBLE
            binding.layBillExceeded.tvTitle.visibility = View.VISIBLE
            binding.layBillExceeded.tvTitle.text = getString(R.string.bill_exceeded_title)
            binding.layBillExceeded.tvMsgBillBannerExceeded.text = getString(R.string.bill_exceeded_message)
            binding.layBillExceeded.btnPayExceededBill.visibility = View.VISIBLE
            binding.layBillExceeded.btnPayExceededBill.setOnClickListener { showBillsPage() }
            binding.billBanner.visibility = View.GONE
        } else {
            binding.billBanner.visibility = View.VISIBLE

            binding.btnPayBill.setOnClickListener { showBillsPage() }

            binding.billBannerClose.setOnClickListener { hideBillBanners() }

            // Chooses the one-week message when the date derived from the expiry date is before
            // now. Both messages take the formatted date and amount.
            val text = if (bill.expiryDate.getLocalDate().C(7).toDate().before(now)) {
                getString(R.string.msg_bill_banner_one_week, date, valueAsDecimal)
            } else {
                getString(R.string.msg_bill_banner, date, valueAsDecimal)
            }

            // Html.fromHtml followed by toString strips the markup and keeps only the plain text.
            binding.billBannerMessage.text = Html.fromHtml(text).toString()
        }
    }

    /**
     * The home tab selection at index 0 happens first, through the activity's Toothpick subscope,
     * before the tariff option is opened and the click tracked.
     */
    private fun traceTariffOptionClick() {
        KTP.openRootScope().openSubScope(activity)
            .getInstance(IHomeViewContract.ViewNavigation::class.java).selectTab(0)
        DashboardBlocTariffOptionNavigator.showTariffOption(requireFragmentActivity())
        trackTariffOptionClick()
    }

    /**
     * Protected so subclasses can wire it to their own views; the click is tracked before
     * navigation.
     */
    protected fun traceAssistantVocalClick() {
        trackAssistantVocalClick()
        DashboardNavigator.showVoiceAssistant(requireFragmentActivity())
    }

    private fun hideEjpTempoBanner() {
        binding.ejpTempoBanner.visibility = View.GONE
        // Records the dismissal so updateEjpTempoBanner keeps the banner hidden afterwards.
        ejpTempoBannerPreferences.setNeedToShowBannerAlreadyShown()
    }

    private fun showBillsPage() {
        binding.billBanner.visibility = View.GONE
        // Tablet and phone both set the title and the selected menu item, but pass different
        // arguments to BillAndPaymentFragment.newInstance. The phone branch also closes the side
        // menu first.
        if (UIHelpers.isTablet()) {
            homeViewCapability.setTitle(resources.getString(R.string.bills_title))
            activity?.let { MyBillsNavigator.replaceFragment(it, BillAndPaymentFragment.newInstance(1)) }
            homeViewCapability.setSelectedMenuItem(MenuItem.BILLS_AND_PAYMENT)
        } else {

            homeViewCapability.setTitle(resources.getString(R.string.bills_title))
            menu.close()
            homeViewCapability.setSelectedMenuItem(MenuItem.BILLS_AND_PAYMENT)

            activity?.let { MyBillsNavigator.replaceFragment(it, BillAndPaymentFragment.newInstance(2)) }

        }
        // Counts as the banner being handled, so the bill banner is marked as already shown after
        // navigating.
        billBannerPreferences.setNeedToShowBannerAlreadyShown()
    }

    private fun hideBillBanners() {
        binding.billBanner.visibility = View.GONE
        binding.noticeBillBanner.visibility = View.GONE
        // showBillBanner hid the EJP/Tempo banner, so it is re-evaluated once the bill banners are
        // gone.
        updateEjpTempoBanner()
        billBannerPreferences.setNeedToShowBannerAlreadyShown()
    }

    override fun onDestroyView() {
        // Clears the listener set in updateZenFlexBlock before the view is torn down.
        binding.zenFlexPromotionnalBloc.setOnClickListener(null)
        super.onDestroyView()
    }


    /**
     * Toothpick module that binds a newly inflated binding and the DashboardViewModel instance
     * returned by getViewModel.
     */
    override fun modules(): Array<Module> = arrayOf(
        module {
            bind<FragmentDashBoardBinding>().toInstance(FragmentDashBoardBinding.inflate(layoutInflater))

            bind<IDashboardContract.ViewModel>().toInstance(getViewModel(DashboardViewModel::class.java))
        }
    )

    /**
     * Only Content carries a bill to show; every other payment state leaves the banners unchanged.
     */
    private fun handleMyPaymentsState(state: MyPaymentsViewState) {
        when (state) {
            is MyPaymentsViewState.Content ->
                showBillBanner(state)
            else -> Unit
        }
    }



    // Whether the payment info is a balance to pay (solde)
    private fun isSolde(it: PaymentBlocViewState?): Boolean {

        // `!= false` treats both a null activity and a finishing one as not a balance. For
        // example, with no activity, null != false is true and the method returns false.
        if (eDFActivity?.isFinishing != false) {
            return false
        }

        // Only Content whose situation is SOLDE_A_PAYER counts; null and every other state give
        // false.
        return when (it) {
            is PaymentBlocViewState.Content ->
                it.situation == PaymentInfoSituationContract.SOLDE_A_PAYER

            else -> false
        }
    }


    /**
     * Shows the banner only while the preference still asks for it and a contract of the selected
     * agreement has a Tempo or EJP pricing structure.
     */
    private fun updateEjpTempoBanner() {
        if (ejpTempoBannerPreferences.needToShowBanner) {
            val tradeAgreementEntity = eDFActivity?.getSelectedTradeAgreement()?.tradeAgreementEntity

            val isTempoOffer = tradeAgreementEntity?.contractList?.any {
                it.offer.pricingStructure == Transco03.OPTION_TEMPO
            }

            val isEjpOffer = tradeAgreementEntity?.contractList?.any {
                it.offer.pricingStructure == Transco03.OPTION_EJP
            }

            // Tempo is checked first, so if the agreement holds both kinds of contract, the Tempo
            // text is shown. A missing agreement makes both flags null, so the banner is hidden.
            if (isTempoOffer == true) {
                binding.ejpTempoBanner.visibility = View.VISIBLE
                binding.ejpTempoTextView.text = getString(R.string.msg_tempo_text_text)
                binding.ejpTempoBannerDismissView.setOnClickListener { hideEjpTempoBanner() }

            } else if (isEjpOffer == true) {
                binding.ejpTempoBanner.visibility = View.VISIBLE
                binding.ejpTempoTextView.text = getString(R.string.msg_ejp_text_text)
                binding.ejpTempoBannerDismissView.setOnClickListener { hideEjpTempoBanner() }
            } else {
                binding.ejpTempoBanner.visibility = View.GONE
            }
        } else {
            binding.ejpTempoBanner.visibility = View.GONE
        }
    }

    private fun observeGasIndexesState() {

        // Succeeded renders the gas indexes, Failed passes on its gas-meter warning flag, and
        // SessionExpired goes to the activity.
        viewModel.getGasIndexesState().observe(viewLifecycleOwner) {
            when (it) {
                is GetGasIndexesState.Succeeded -> showGasIndexes(it.indexes)
                is GetGasIndexesState.Failed -> showGasIndexesError(it.isGasMeterWarning)
                GetGasIndexesState.SessionExpired -> eDFActivity?.onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                else -> Unit
            }
        }
    }

    abstract fun showGasIndexes(list: List<GasIndexEdelia>)

    abstract fun showGasIndexesError(isGasMeterWarning: Boolean)

    /**
     * Lets IUpdatable callers reach this fragment directly.
     */
    override fun getUpdatableFragment(): Fragment = this


    /**
     * Koin lazy injection; the stores are resolved on first use by the banner logic.
     */
    private val billBannerPreferences by inject<BillBannerPreferencesDataStore>()
    private val ejpTempoBannerPreferences by inject<EjpTempoBannerPreferencesDataStore>()

    val random: Random by lazy {
        when {
            // use a strong random instance if possible.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> SecureRandom.getInstanceStrong()
            else -> Random()
        }
    }

    /**
     * Reached only when the club is disabled or not eligible. Shows the promotion block when the
     * view model enables it; otherwise shows the tariff option block, which the subclass fills
     * before it is made visible.
     */
    private fun updateZenFlexBlock() {
        val binding = binding
        when {
            viewModel.isPromotionBlocEnabled() -> {

                DashboardNavigator.showPromotionBloc(childFragmentManager)
                // A click on the promotion block leads to the voice assistant; onDestroyView
                // removes this listener.
                binding.zenFlexPromotionnalBloc.setOnClickListener { traceAssistantVocalClick() }

                binding.zenFlexPromotionnalBloc.visibility = View.VISIBLE

                binding.tariffOptionBloc.visibility = View.GONE

                binding.loyaltyClubBloc.visibility = View.GONE
            }
            else -> {
                binding.zenFlexPromotionnalBloc.visibility = View.GONE
                binding.loyaltyClubBloc.visibility = View.GONE



                showTariffOptionBloc()

                binding.tariffOptionBloc.visibility = View.VISIBLE
            }
        }
    }


    fun showBlocZenFlex() {
        // Uses the white color resource as the block's background drawable before the Compose view
        // is shown.
        binding.ZenFlexBloc.boxLayout.background = context?.getDrawable(R.color.white)

        binding.ZenFlexBloc.composeView.apply {
            visibility = View.VISIBLE
            // Hosts ZenFlexTariffOptionView inside a MaterialTheme and feeds it the Koin-provided
            // ZenFlexViewModel.
            setContent {
                MaterialTheme {
                    ZenFlexTariffOptionView(zenFlexViewModel)
                }
            }
        }
    }

    /**
     * Shows the popup only when the view model reports maintenance; title and message are read
     * from MaintenanceDataStore at call time.
     */
    fun showMaintenanceDialog() {
        if (viewModel.isMaintenanceEnabled()) {
            DashboardNavigator.showMaintenancePopup(
                requireFragmentActivity(),
                MaintenanceDataStore.getMaintenanceMessage(),
                MaintenanceDataStore.getMaintenanceTitle()
            )
        }
    }
}
