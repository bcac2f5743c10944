/*
 * Shows the user's bills list. Its companion builds that list from a trade agreement plus the gas
 * and electricity histories that BillingServicesEligibilityCallback stores in the fragment's
 * public fields. populateBills is where the adapter is built: it waits until pendingContractCount
 * is zero or below, selects the first bill, and shows the electronic-bill option when the use case
 * allows it. It also wires that option's button to open the subscription screen. The lifecycle
 * overrides refresh the mActivity reference and send a page-view tracking event when the screen is
 * created or becomes visible to the user.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.ConsentsEnergyState
import com.zalvonex.edfetmoi.domain.data.bills.mybills.BillCell
import com.zalvonex.edfetmoi.domain.usecase.common.GetEnergyStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.suggested.CanSubscribeToEletronicBillUseCase
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.InAppServiceSubscribeFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject

class MesFactureFragment : MyBillsFragment() {

    /**
     * Number of contracts whose consumption answer is still awaited; set by the callback and
     * counted down by its observers.
     */
    var pendingContractCount: Int = 0
    /**
     * Null until a gas answer arrives; cleared by the callback before each new round of requests.
     */
    var gasConsumptions: List<HistoricalConsumptionEntity>? = null
    var electricityConsumptions: List<HistoricalConsumptionEntity>? = null

    private val trackingUtils: TrackingUtils by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mActivity is reassigned here and again on resume and pause, so it refers to the activity
        // currently returned by getActivity.
        mActivity = activity as EDFFragmentActivityPrivate
        mActivity.title = getString(R.string.bills_title)


        trackingUtils.trackPageViewDefault(
            mActivity.resources.getString(R.string.FacturesPaiements_Mes_factures_TC_PAGE),
            redirectionUrl
        )
    }

    override fun onResume() {
        super.onResume()
        mActivity = activity as EDFFragmentActivityPrivate
    }

    override fun onPause() {
        super.onPause()
        mActivity = activity as EDFFragmentActivityPrivate
    }

    override fun onDestroyView() {
        // The adapter is built with a reference to this fragment, so it is detached before the
        // view goes away.
        binding.listViewBills.adapter = null
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isVisible requires the fragment to be shown, so a hint received while it is hidden sends
        // no tracking event.
        if (isVisible && isVisibleToUser) {
            trackingUtils.trackPageViewDefault(
                mActivity.resources.getString(R.string.FacturesPaiements_Mes_factures_TC_PAGE),
                redirectionUrl
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Bills are only rendered once every contract's consumption history has been answered
        fun populateBills(
            tradeAgreement: TradeAgreement?,
            fragment: MesFactureFragment,
            bills: List<BillEntity>?
        ) {
            // A null agreement or bill list, or any pending contract, leaves the screen unchanged;
            // an empty bill list still goes on to build an empty adapter.
            if (tradeAgreement != null && bills != null && fragment.pendingContractCount <= 0) {
                if (bills.isNotEmpty()) {
                    // The first bill becomes the stored selection, matching the position 0 set on
                    // the view model below.
                    MyBillsFragment.selectedBill = bills[DEFAULT_INDEX]
                }

                if (tradeAgreement.tradeAgreementEntity != null) {

                    if (CanSubscribeToEletronicBillUseCase().invoke(tradeAgreement)) {
                        fragment.binding.subscribedToElectronicBill.visibility = View.VISIBLE
                    }

                    // The click handler uses the activity's selected trade agreement, not the one
                    // passed in; if that has no entity, the button gets no listener.
                    fragment.mActivity.selectedTradeAgreement?.tradeAgreementEntity?.let {
                        val bpId = it.bp.component1()
                        val tradeAgreementId = it.id
                        fragment.binding.subscribeToElectronicBill.setOnClickListener {
                            openElectronicBillSubscription(fragment, bpId, tradeAgreementId)
                        }
                    }

                    val gasConsumptions = fragment.gasConsumptions
                    val electricityConsumptions = fragment.electricityConsumptions
                    val billCells = bills.map { bill ->
                        val billId = bill.id
                        // Gas readings are looked up first, electricity ones only when no gas reading matches
                        val consumption = gasConsumptions?.firstOrNull { it.idBill == billId }
                            ?: electricityConsumptions?.firstOrNull { it.idBill == billId }
                        // For a BI_ENERGY agreement the reading label is always null. Otherwise it
                        // comes from the matched consumption's reading category, or is null when
                        // no consumption shares the bill id.
                        val releveLabel =
                            if (GetEnergyStateUseCase().invoke(tradeAgreement) != ConsentsEnergyState.BI_ENERGY) {
                                consumption?.releveCategory?.labelResId?.let { ToothpickUtils.getString(it) }
                            } else {
                                null
                            }
                        // A bill without a type gets a null type label; otherwise the type text
                        // and the suffix constant are joined by the fixed pattern.
                        val typeLabel = bill.type?.let {
                            String.format(
                                "%s du%s",
                                ToothpickUtils.getString(it.valueResId),
                                GlobalConstants.BILL_TYPE_LABEL_SUFFIX
                            )
                        }
                        val issuedDate = ParseDateToStringUseCase().execute("dd/MM/yyyy", bill.issuedDate)
                        // The decimal point becomes a comma, e.g. an amount printed as 45.5 shows
                        // as "45,5" followed by the common_ati string.
                        val amount = bill.amount.toString().replace(".", ",") + " " +
                            ToothpickUtils.getString(R.string.common_ati)
                        BillCell(bill, releveLabel, typeLabel, issuedDate, amount)
                    }
                    // Each successful call sets a new adapter and layout manager, replacing any
                    // earlier list.
                    fragment.billAdapter = MyBillsAdapter(billCells, fragment)
                    fragment.binding.listViewBills.layoutManager = LinearLayoutManager(fragment.context)
                    fragment.binding.listViewBills.adapter = fragment.billAdapter
                    (fragment.viewModel as MyBillsViewModel).selectedBillPosition.value = DEFAULT_INDEX
                }
            }
        }

        /**
         * Opens InAppServiceSubscribeFragment through MyBillsNavigator, with the bp id, the trade
         * agreement id and a fixed service name passed as string arguments.
         */
        private fun openElectronicBillSubscription(fragment: MesFactureFragment, bpId: String, tradeAgreementId: String) {
            val activity = fragment.mActivity
            val subscribeFragment = InAppServiceSubscribeFragment()
            subscribeFragment.arguments = Bundle().apply {
                putString("bp_number", bpId)
                putString("trade_agreement_id", tradeAgreementId)
                putString("service_name", "FACTURE_ELECTRONIQUE")
            }
            MyBillsNavigator.INSTANCE.navigateTo(
                    activity,
                    subscribeFragment
            )
        }

    }
}
