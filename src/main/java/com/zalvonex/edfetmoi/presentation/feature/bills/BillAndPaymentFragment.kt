/*
 * Hosts the bills-and-payments screen as a tabbed pager whose tab set depends on the selected
 * contract. onViewCreated reads the requested tab and observes the view model's bills state before
 * requesting bills. On success it may also request tele-payment info, then passes both results to
 * setupTabsForContract. That method picks two or three tabs, may fetch payment history first, and
 * finally calls setupViewPager. Every LiveData observer is bound to viewLifecycleOwner, and each
 * branch ends by hiding the activity-wide loader.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillsState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelePaymentInfoState
import com.zalvonex.edfetmoi.databinding.FragmentBillAndPaymentBinding
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetAutomaticPaymentStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetContractSituationUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.adapter.ViewPagerAdapter
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MesFactureFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.mypayments.MyPaymentsFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BillAndPaymentFragment : KtpVbBaseFragment<FragmentBillAndPaymentBinding>(), IBillAndPaymentContract.ViewCapability, IUpdatable, KoinComponent {

    private val accordCommercialUseCase: IsNewVisualiserAccordCommercialActiveUseCase by inject()
    private val trackingUtils: TrackingUtils by inject()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     * onViewCreated and setupTabsForContract cast it to BillAndPaymentViewModel, so it must hold
     * that type or those casts throw ClassCastException.
     */
    lateinit var viewModel: IBillAndPaymentContract.ViewModel

    /**
     * Stays null until setupViewPager runs, so refresh does nothing until the tabs are built.
     */
    private var pagerAdapter: ViewPagerAdapter? = null
    override fun getCurrentFragment(): Fragment = this
    override fun getPendingFragment(): Fragment? = null
    override fun getHostActivity(): FragmentActivity = requireActivity()
    /**
     * Page shown once the pager is built. It stays 0 when the fragment has no arguments.
     */
    var selectedTabIndex: Int = DEFAULT_INDEX
    override fun getTitle(): String = getString(string.menu_bills_and_payment)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentBillAndPaymentBinding.inflate(inflater, container)
    }

    /**
     * Supplies two instances to the Toothpick scope: a binding inflated with no parent, and the
     * view model obtained through viewModelOf.
     */
    override fun getModules(): Array<Module> =
        arrayOf(
                module {
                    bind<FragmentBillAndPaymentBinding>().toInstance(FragmentBillAndPaymentBinding.inflate(layoutInflater, null))
                    bind(IBillAndPaymentContract.ViewModel::class.java).toInstance(viewModelOf(BillAndPaymentViewModel::class.java))
                })


    /**
     * The first access looks up the activity's loader and makes it visible as a side effect. Later
     * accesses return the same view without touching it, so callers that set GONE right after the
     * first access hide it again at once.
     */
    val loaderView: View by lazy {
        this.requireActivity().findViewById<View>(R.id.loader_view).apply {
            visibility = View.VISIBLE
        }
    }

    companion object {

        private const val DEFAULT_INDEX = 0

        /**
         * Stores the requested tab under the same key that onViewCreated reads. That method remaps
         * the index before using it.
         */
        fun newInstance(selectedTabScreenIndex: Int): BillAndPaymentFragment {
            val myBillsAndPaymentFragment = BillAndPaymentFragment()
            val args = Bundle()
            args.putInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX", selectedTabScreenIndex)
            myBillsAndPaymentFragment.arguments = args
            return myBillsAndPaymentFragment
        }
    }

    /**
     * Drops the three redirection URLs from tracking before the view is torn down.
     */
    override fun onDestroyView() {
        trackingUtils.removeRedirectionUrls(listOf(EDFRedirectionUrl.PAIEMENT, EDFRedirectionUrl.FACTURE, EDFRedirectionUrl.MSS))
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the index keeps DEFAULT_INDEX. A missing key makes getInt return 0.
        arguments?.run {
            selectedTabIndex = getInt("EXTRA_REDIRECTION_SCREEN_TAB_INDEX")
            // Remaps the incoming index to the position in the pager. For example, 1 becomes 2
            // when the schedule tab is shown and stays 1 when it is hidden; 2 always becomes 1,
            // and any other value is kept.
            selectedTabIndex = if (selectedTabIndex == 1) {
                if (UIHelpers.isScheduleTabHidden()) 1 else 2
            } else if (selectedTabIndex == 2) {
                1
            } else {
                selectedTabIndex
            }
            // Clears the same key from the activity's intent after it has been consumed.
            activity?.intent?.removeExtra("EXTRA_REDIRECTION_SCREEN_TAB_INDEX")
        }
        val currentActivity = (activity as? EDFFragmentActivityPrivate)
        // When no contract is selected, nothing below runs, so no pager, error text or loader
        // change happens.
        val tradeAgreement = currentActivity?.getSelectedTradeAgreement()

        // The two tabs every layout starts with, the bills list and the payments list.
        val fragmentsList = arrayListOf<Fragment>(MesFactureFragment(), MyPaymentsFragment())
        if (tradeAgreement != null) {
            (viewModel as BillAndPaymentViewModel).billsLiveData.observe(viewLifecycleOwner, Observer { billsState ->
                when (billsState) {
                    is BillsState.Succeeded -> {
                        if (tradeAgreement.tradeAgreementEntity != null) {
                            // The cached payment info for this contract. When it is null, the
                            // bills success produces no tabs.
                            val paymentInfoCompatEntity = BillDataStore.getPaymentInfoCompat(tradeAgreement.tradeAgreementEntity!!.id)
                            if (paymentInfoCompatEntity != null) {
                                // Tele-payment info is requested only when the
                                // commercial-agreement feature is inactive and automatic payment
                                // is not SUBSCRIBED. Otherwise the tabs are built straight from
                                // the cached info.
                                if (!accordCommercialUseCase.isActive
                                        && GetAutomaticPaymentStatusUseCase().getStatus(paymentInfoCompatEntity) !=
                                        AutomaticPaymentStatus.SUBSCRIBED) {
                                    (viewModel as BillAndPaymentViewModel).requestTelePaymentInfo(tradeAgreement)

                                    (viewModel as BillAndPaymentViewModel).telePaymentInfoLiveData.removeObservers(viewLifecycleOwner)
                                    (viewModel as BillAndPaymentViewModel).telePaymentInfoLiveData.observe(viewLifecycleOwner, Observer { telePaymentInfoState ->
                                        when (telePaymentInfoState) {
                                            is TelePaymentInfoState.Succeeded -> {
                                                telePaymentInfoState.run {
                                                    // Passes a copy because setupTabsForContract may
                                                    // append a schedule fragment. The original two-item
                                                    // list is still needed by the Failed branch below.
                                                    setupTabsForContract(ArrayList(fragmentsList), tradeAgreement, telePaymentInfoEntity, paymentInfoCompatEntity)
                                                }
                                            }
                                            is TelePaymentInfoState.Failed -> {
                                                // Falls back to the two base tabs when tele-payment
                                                // info cannot be loaded. UI work is skipped once the
                                                // activity is finishing.
                                                if (!requireActivity().isFinishing) {
                                                    val sections: MutableList<String> = ArrayList()
                                                    // In this fallback only the first title is
                                                    // uppercased, using the app-wide locale.
                                                    sections.add(getString(string.my_bills_my_bills).uppercase(GlobalConstants.locale))
                                                    sections.add(getString(string.my_bills_my_payments))

                                                    loaderView.visibility = View.GONE
                                                    setupViewPager(sections, fragmentsList)
                                                }
                                            }
                                            // Calls disconnectApplicative(1) through
                                            // privateActivity. Nothing happens if
                                            // onActivityCreated found no
                                            // EDFFragmentActivityPrivate.
                                            TelePaymentInfoState.SessionExpired -> if (!requireActivity().isFinishing) {
                                                privateActivity?.disconnectApplicative(1)
                                            }
                                        }
                                    })
                                } else {
                                    setupTabsForContract(ArrayList(fragmentsList), tradeAgreement, paymentInfoEntity = paymentInfoCompatEntity)
                                }
                            }
                        }
                    }
                    is BillsState.Failed -> {
                        if (!requireActivity().isFinishing) {
                            // Chooses a connectivity message when the failure reports no
                            // connection, and a try-later message otherwise.
                            val genericErrorMessage = getString(if (billsState.connectionUnavailable)
                                string.msg_connection_unavailable
                            else
                                string.msg_update_unavailable_try_later_text)
                            loaderView.visibility = View.GONE
                            // No pager is built on this path. The error TextView is shown in its
                            // place, and nothing happens if the view is already gone.
                            this@BillAndPaymentFragment.view?.findViewById<TextView>(R.id.paymentErrorView)?.run {
                                visibility = View.VISIBLE
                                text = genericErrorMessage
                            }
                        }
                    }
                    BillsState.SessionExpired -> if (!requireActivity().isFinishing) {
                        privateActivity?.disconnectApplicative(1)
                    }
                }
            })
            (viewModel as BillAndPaymentViewModel).requestBillsAndPaymentInfo(tradeAgreement)
        }
    }

    /**
     * Builds the final tab set from the contract situation. It mutates the list it receives in the
     * PM branch, which is why callers pass a copy. The default null tele-payment entity is used
     * when the tele-payment request was skipped.
     */
    private fun setupTabsForContract(fragmentsList: ArrayList<Fragment>, tradeAgreement: TradeAgreement, telePaymentInfoEntity: TelepaymentInfoEntity? = null, paymentInfoEntity: PaymentInfoEntity?) {
        val sections: MutableList<String> = ArrayList()
        sections.add(getString(string.my_bills_my_bills))
        sections.add(getString(string.my_bills_my_payments))
        // The situation depends on the contract, both payment entities and the remote
        // payment-threshold setting.
        val paymentInfoSituation = GetContractSituationUseCase().getSituation(tradeAgreement, paymentInfoEntity, telePaymentInfoEntity,
                ToothpickUtils.instance.getRemoteConfig(ConfigQuery.SeuilPaiementConfig()).value)

        // Situations other than PM, DEMENS_EC and MENS_EC take the payment-history path.
        if (paymentInfoSituation != null &&
                paymentInfoSituation != PaymentInfoSituationContract.PM &&
                paymentInfoSituation != PaymentInfoSituationContract.DEMENS_EC &&
                paymentInfoSituation != PaymentInfoSituationContract.MENS_EC) {
            // When the schedule tab is hidden, this branch falls through and builds the two base
            // tabs.
            if (!UIHelpers.isScheduleTabHidden()) {
                (viewModel as BillAndPaymentViewModel).requestPaymentsHistory(tradeAgreement)
                (viewModel as BillAndPaymentViewModel).paymentHistoryLiveData.removeObservers(viewLifecycleOwner)
                (viewModel as BillAndPaymentViewModel).paymentHistoryLiveData.observe(viewLifecycleOwner, Observer { paymentHistoryState ->
                    when (paymentHistoryState) {
                        is PaymentHistoryState.Succeeded -> {
                            // The third title and fragment are added to new lists, so the fragment
                            // list and the titles grow together.
                            setupViewPager(sections + getString(string.my_bills_my_transactions), fragmentsList + MonEcheancierFragment())
                            // The loader is hidden after the pager is built here, while the Failed
                            // branch hides it before building.
                            loaderView.visibility = View.GONE
                        }
                        is PaymentHistoryState.Failed -> if (!requireActivity().isFinishing) {
                            // Without payment history, only the two base tabs are shown.
                            setupViewPager(sections, fragmentsList)
                            loaderView.visibility = View.GONE
                        }
                        PaymentHistoryState.SessionExpired -> if (!requireActivity().isFinishing) {
                            privateActivity?.disconnectApplicative(1)
                        }
                    }
                })
                // Returns so that the shared setup below does not build the pager before payment
                // history arrives. The observer builds it instead.
                return
            }
        } else if (paymentInfoSituation != null && paymentInfoSituation == PaymentInfoSituationContract.PM && !UIHelpers.isScheduleTabHidden()) {
            // The PM situation gets a schedule tab at once, without requesting payment history.
            sections.add(getString(string.bills_tab_title_mon_echeancier))
            fragmentsList.add(MonEcheancierFragment())
        }
        // Reached for a null situation, DEMENS_EC, MENS_EC, PM, or a hidden schedule tab. Each of
        // these builds the pager from the current lists.
        loaderView.visibility = View.GONE
        setupViewPager(sections, fragmentsList)
    }

    private fun setupViewPager(sections: List<String>, fragments: List<Fragment>) {
        // A new adapter replaces any earlier one each time this runs. It uses
        // childFragmentManager, so the tab fragments belong to this fragment.
        pagerAdapter = ViewPagerAdapter(childFragmentManager, sections, fragments)
        binding.run {
            // With at most three tabs, a limit of 2 keeps every page alive while the user swipes.
            viewPager.setOffscreenPageLimit(2)
            viewPager.setPagingEnabled(true)
            // An IllegalStateException thrown while attaching the adapter or tabs is logged at
            // debug level and otherwise ignored, which can leave the tabs only partly set up.
            try {
                viewPager.adapter = pagerAdapter
                viewPager.currentItem = selectedTabIndex
                tabs.run {
                    setDistributeEvenly(true)
                    tabLayoutResId = R.layout.custom_tabs
                    tabTitleResId = R.id.tab_layout_text
                    // Every tab position gets the same orange colour.
                    setCustomTabColorizer { position -> ContextCompat.getColor(context, R.color.edf_color_orange) }
                    // The screen's pager (the tab bar's own viewPager field is null until this call).
                    setViewPager(binding.viewPager)
                }
            } catch (e: IllegalStateException) {
                // Debug-level logging only; the screen stays as it was when the exception was
                // thrown.
                Timber.d(e)
            }
        }
    }

    /**
     * Shows the icon of the second tab.
     */
    override fun showTabIcon() = showPaymentsTabIcon()

    /**
     * Index 1 is the payments list in every tab layout this class builds.
     */
    override fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    /**
     * Child 1 of the tab strip is the payments tab. The null checks make this a no-op before the
     * tabs exist.
     */
    fun showPaymentsTabIcon() {
        binding.run {
            tabs.tabStrip?.run {
                if (getChildAt(1) != null) {
                    getChildAt(1).findViewById<View>(R.id.tab_layout_icon).visibility = View.VISIBLE
                }
            }
        }
    }

    /* Overridden methods */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here rather than in onViewCreated. It is null when the host is not an
        // EDFFragmentActivityPrivate, and then every session-expiry branch does nothing.
        privateActivity = activity as? EDFFragmentActivityPrivate
    }

    var privateActivity: EDFFragmentActivityPrivate? = null

    override fun refresh() {
        // Asks the current adapter to refresh its pages. Before setupViewPager has run this does
        // nothing.
        pagerAdapter?.notifyDataSetChanged()
    }

}
