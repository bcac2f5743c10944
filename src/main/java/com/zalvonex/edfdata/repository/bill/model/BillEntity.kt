package com.zalvonex.edfdata.repository.bill.model

import com.zalvonex.edfetmoi.data.model.edf.Bill
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco10
import org.joda.time.LocalDate

/**
 * A bill of a trade agreement as the bills service gives it: its number, type, amount (euros,
 * taxes included), dates, and its document (the identifier of the PDF and its address, "" when
 * none).
 */
data class BillEntity(
    val id: String,
    val type: Transco10?,
    val amount: Double?,
    val issuedDate: LocalDate?,
    val expiryDate: LocalDate?,
    val debitedDate: LocalDate?,
    val pdfId: String?,
    val address: String = ""
) {
    companion object {
        /** The screens' bills of [bills], in the same order. */
        @JvmStatic
        fun transformToBills(bills: List<BillEntity>): List<Bill> = bills.map { it.transformToBill() }
    }
}

/** The bill as the screens show it (dates at the start of their day). */
fun BillEntity.transformToBill(): Bill =
    Bill(
        id = id,
        amount = amount,
        issuedDate = issuedDate?.toDate(),
        expiryDate = expiryDate?.toDate(),
        debitedDate = debitedDate?.toDate()
    )
