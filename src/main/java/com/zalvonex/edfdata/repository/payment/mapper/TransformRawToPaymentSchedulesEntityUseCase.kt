package com.zalvonex.edfdata.repository.payment.mapper

import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesItem
import com.zalvonex.edfdata.repository.payment.remote.model.PostVisualiserCalendrierPaiementResponse
import org.joda.time.LocalDate

/**
 * Turns the payment schedule web service's answer into the entity: one item per deadline, the
 * latest deadline first (the order that the schedule view model reads: its first item is the
 * latest deadline, its last the earliest, for the energy cheques' period); dates that do not read
 * as ISO dates are left null, after the others. With calculateTotal, the current instalment (the
 * latest deadline's electricity and gas amounts, the item the dashboard's payment tile reads) is
 * kept as oldTotalDueAmt, the amount that the schedule's adjustment offers to keep.
 */
class TransformRawToPaymentSchedulesEntityUseCase {

    fun execute(raw: PostVisualiserCalendrierPaiementResponse, calculateTotal: Boolean): PaymentSchedulesEntity {
        val items = raw.calendrierDePaiement.map {
            PaymentSchedulesItem(
                deadlineDate = it.dateEcheance.toLocalDateOrNull(),
                cashingDate = it.dateEncaissement.toLocalDateOrNull(),
                elecSum = it.montantElec.toFloat(),
                gazSum = it.montantGaz.toFloat(),
                payment = it.paiement
            )
        }.sortedWith(compareByDescending<PaymentSchedulesItem, LocalDate?>(nullsFirst()) { it.deadlineDate })
        val total = if (calculateTotal) items.firstOrNull()?.let { it.elecSum.toDouble() + it.gazSum.toDouble() } else null
        return PaymentSchedulesEntity(items, total)
    }

    private fun String?.toLocalDateOrNull(): LocalDate? =
        this?.takeIf { it.isNotBlank() }?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
}
