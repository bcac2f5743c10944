package com.zalvonex.edfdata.repository.bill.mapper

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.bill.remote.model.RawBillMainResponse
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco10
import org.joda.time.LocalDate

/**
 * One bill of the bill list service as the app keeps it; a bill without a number is dropped
 * (null). Dates that do not read as yyyy-MM-dd (possibly followed by a time) are left null.
 */
class TransformRawBillToBillEntityUseCase {

    fun execute(raw: RawBillMainResponse.RawBill): BillEntity? {
        val id = raw.id?.trim()?.ifEmpty { null } ?: return null
        return BillEntity(
            id = id,
            type = raw.type?.let { Transco10.getEnum(it.trim()) },
            amount = raw.amount,
            issuedDate = raw.issuedDate.toLocalDateOrNull(),
            expiryDate = raw.expiryDate.toLocalDateOrNull(),
            debitedDate = raw.debitedDate.toLocalDateOrNull(),
            pdfId = raw.pdfId?.ifEmpty { null },
            address = raw.address.orEmpty()
        )
    }

    private fun String?.toLocalDateOrNull(): LocalDate? =
        try {
            this?.take(10)?.let { LocalDate.parse(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
}
