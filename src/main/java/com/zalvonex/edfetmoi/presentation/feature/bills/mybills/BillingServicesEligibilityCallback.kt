/*
 * Handles the result of a billing-services eligibility request for the bills screen. On success it
 * asks MyBillsViewModel for each contract's historical consumption and stores the answers on the
 * MesFactureFragment, then hands rendering to MesFactureFragment.populateBills. The fragment's
 * pendingContractCount is the shared state: it is set to the contract count before any request and
 * lowered by the observers, and populateBills builds the list only once it is zero or below.
 * Errors show a message in the fragment's error view, and disconnection or a session-expired state
 * logs the user out through the activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

import android.view.View
import androidx.lifecycle.Observer
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.bills.mybills.MyBillsViewState
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other.DashboardBlocConsoState

class BillingServicesEligibilityCallback(
    private val fragment: MesFactureFragment,
    private val billState: MyBillsViewState.HasBills,
    private val tradeAgreement: TradeAgreement?
) : SimpleCallback() {

    override fun onSuccess() {
        // Each callback first returns when the hosting activity is finishing, so no view of a
        // closing screen is touched.
        if (fragment.mActivity.isFinishing)
            return

        val bills = billState.bills
        // With a null trade agreement nothing is requested, and only the content-visibility reset
        // at the end runs.
        tradeAgreement?.let { tradeAgreement ->
            fragment.gasConsumptions = null
            fragment.electricityConsumptions = null
            fragment.pendingContractCount = tradeAgreement.tradeAgreementEntity?.contractList?.size ?: 0

            tradeAgreement.tradeAgreementEntity?.contractList?.forEach { contract ->
                (fragment.viewModel as MyBillsViewModel).historicalConsumptionState.observe(fragment.viewLifecycleOwner, Observer { state ->
                    fragment.setContentVisible(true)
                    when (state) {
                        is DashboardBlocConsoState.ReceivedHistoricalConsumptionData -> {
                            val consumptions = state.historicalConsumptions
                            if (!fragment.mActivity.isFinishing) {
                                // A contract that is neither gas nor electricity still counts down
                                // but stores no readings.
                                if (IsGazEnergyContractUseCase().invoke(contract)) {
                                    fragment.gasConsumptions = consumptions
                                } else if (IsElectricityEnergyContractUseCase().invoke(contract)) {
                                    fragment.electricityConsumptions = consumptions
                                }

                                // Example: with two contracts the counter starts at 2, and
                                // populateBills is called when a decrement brings it to 0.
                                if (--fragment.pendingContractCount == 0) {
                                    MesFactureFragment.populateBills(tradeAgreement, fragment, bills)
                                }
                                fragment.setContentVisible(false)
                            }
                        }
                        is DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError -> {
                            if (!fragment.mActivity.isFinishing) {
                                // A failure still counts the contract down, but populateBills is
                                // called at once; it builds nothing while other contracts remain
                                // pending.
                                --fragment.pendingContractCount
                                MesFactureFragment.populateBills(tradeAgreement, fragment, bills)
                                fragment.setContentVisible(false)
                            }
                        }
                        is DashboardBlocConsoState.SessionExpiredError -> if (!fragment.mActivity.isFinishing) {
                            fragment.mActivity.disconnectApplicative(1)
                        }
                    }
                })

                val idContract = contract.idContract
                val bpId = tradeAgreement.tradeAgreementEntity?.bp?.id
                // A missing contract id or bp id is posted as a session-expired state, which makes
                // the observer log the user out.
                if (idContract != null && bpId != null) {
                    (fragment.viewModel as MyBillsViewModel)
                        .requestHistoricalConsumption(bpId, idContract)
                } else {
                    (fragment.viewModel as MyBillsViewModel).historicalConsumptionState.postValue(DashboardBlocConsoState.SessionExpiredError)
                }

            }
        }
        // This runs right after the requests are sent, before any consumption answer arrives.
        fragment.setContentVisible(false)
    }

    override fun onError(errorCode: String, connectionUnavailable: Boolean) {
        if (fragment.mActivity.isFinishing) {
            return
        } else {
            // The message depends on whether the failure came from an unavailable connection or
            // from another error.
            fragment.binding.detailsErrorView.errorMessage.text = fragment.mActivity.resources.getString(
                if (connectionUnavailable) R.string.msg_connection_unavailable else R.string.msg_update_unavailable_try_later_text
            )
            fragment.binding.detailsErrorView.errorMessage.visibility = View.VISIBLE
            fragment.setContentVisible(false)
        }
    }

    override fun onDisconnected() {
        if (!fragment.mActivity.isFinishing) {
            fragment.mActivity.disconnectApplicative(1)
        }
    }
}
