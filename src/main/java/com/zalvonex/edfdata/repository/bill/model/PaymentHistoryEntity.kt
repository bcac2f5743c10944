package com.zalvonex.edfdata.repository.bill.model

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco06
import org.joda.time.LocalDate

/**
 * One payment of the payment history: its day, its amount in euros (negative for a refund) and
 * its kind (card, cheque, debit...; null when the service sends an unknown one).
 */
data class PaymentHistoryEntity(
    val datePiece: LocalDate,
    val montant: Double,
    val typePiece: Transco06?
)
