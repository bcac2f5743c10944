package com.zalvonex.edfetmoi.domain.data.bills.mybills

import com.zalvonex.edfdata.repository.bill.model.BillEntity

/**
 * One row of the bill list: the bill and its texts (meter reading kind, bill kind, issue date,
 * amount with tax label), already formatted.
 */
data class BillCell(
    val bill: BillEntity,
    val releveLabel: String?,
    val typeLabel: String?,
    val issuedDate: String,
    val amount: String
)
