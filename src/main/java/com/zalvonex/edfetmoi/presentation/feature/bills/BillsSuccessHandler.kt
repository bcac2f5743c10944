/*
 * Publishes a successful bills result as BillsState.Succeeded on the view model, and because it
 * sets LiveData value it must run on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillsState

internal class BillsSuccessHandler(val viewModel: BillAndPaymentViewModel) : (List<BillEntity>) -> Unit {
    override fun invoke(bills: List<BillEntity>) {
        viewModel.billsLiveData.value = BillsState.Succeeded(bills)
    }
}
