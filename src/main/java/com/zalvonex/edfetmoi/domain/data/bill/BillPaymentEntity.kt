package com.zalvonex.edfetmoi.domain.data.bill

import java.util.Date

/**
 * The bill to pay that the news feed shows: its amount, its date and the date it is due. The due
 * date stays the text the server sent.
 */
data class BillPaymentEntity(
    val identifier: String,
    val accordContractId: String?,
    val amount: Double?,
    val date: Date?,
    val dateToPay: String?,
    val isBillNew: Boolean,
)
