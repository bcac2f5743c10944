package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

import com.zalvonex.edfetmoi.domain.data.bills.mybills.MyBillsViewState

/**
 * Shows the bills of the state once the billing services are known: the consumption history of
 * each contract is asked first (BillingServicesEligibilityCallback), the list is built when every
 * contract has answered.
 */
fun MesFactureFragment.handleBillViewState(state: MyBillsViewState.HasBills) {
    BillingServicesEligibilityCallback(this, state, state.tradeAgreement).onSuccess()
}
