package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.bill.model.BillEntity

/**
 * The bills of the selected trade agreement, as the bills and payments screen receives them.
 */
sealed class BillsState {
    data class Succeeded(val bills: List<BillEntity>) : BillsState()
    data class Failed(val connectionUnavailable: Boolean) : BillsState()
    object SessionExpired : BillsState()
}
