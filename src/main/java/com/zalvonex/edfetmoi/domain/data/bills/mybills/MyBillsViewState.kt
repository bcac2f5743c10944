package com.zalvonex.edfetmoi.domain.data.bills.mybills

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * What the bills tab shows: the bills of the trade agreement, none, an error message, or nothing
 * while loading or once the session has expired.
 */
sealed class MyBillsViewState {

    data class HasBills(val tradeAgreement: TradeAgreement, val bills: List<BillEntity>) : MyBillsViewState()

    object Loading : MyBillsViewState()

    object NoBill : MyBillsViewState()

    data class Error(val errorMsg: String) : MyBillsViewState()

    object SessionExpired : MyBillsViewState()
}
