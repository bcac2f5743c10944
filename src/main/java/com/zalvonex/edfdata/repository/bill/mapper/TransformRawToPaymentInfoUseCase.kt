/*
 * Turns the V3 and V4 replies alike into one PaymentInfoEntity. Both public overloads pass their
 * items to a shared map, which picks the entry for the agreement and fills in defaults for missing
 * fields. Service entries are kept only for the three names in the companion.
 */
package com.zalvonex.edfdata.repository.bill.mapper

import com.zalvonex.edfdata.repository.bill.remote.model.PostNewVisualiserAccordCommercialResponse
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserAccordCommercialResponse
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserAccordCommercialResponse.RawPaymentInfo
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco11
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoService
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoServiceEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoServiceState
import org.joda.time.LocalDate

/**
 * Maps the raw visualiserAccordCommercial reply (V3 or V4) to the PaymentInfoEntity of the
 * requested commercial agreement. Returns null when the reply holds no entry for that agreement
 * (the requests turn null into an error).
 */
class TransformRawToPaymentInfoUseCase {

    /**
     * A null reply or null item list gives null, the same result as finding no matching entry.
     */
    fun execute(response: PostVisualiserAccordCommercialResponse?, numAccCo: String): PaymentInfoEntity? =
        response?.items?.let { map(it, numAccCo) }

    /**
     * Works only because the V4 reply's items are the same RawPaymentInfo type as V3's, so both go
     * through the one map.
     */
    fun execute(response: PostNewVisualiserAccordCommercialResponse?, numAccCo: String): PaymentInfoEntity? =
        response?.items?.let { map(it, numAccCo) }

    /**
     * With numAccCo "B", items [A, B] give B and [unnamed] gives that entry. [A] gives null, and
     * so do two unnamed entries, since singleOrNull needs exactly one.
     */
    private fun map(items: List<RawPaymentInfo>, numAccCo: String): PaymentInfoEntity? {
        // The agreement asked for; a reply with a single unnamed entry stands for it.
        val raw = items.firstOrNull { it.id == numAccCo }
            ?: items.singleOrNull()?.takeIf { it.id.isNullOrEmpty() }
            ?: return null
        // Missing booleans become false, a missing balance 0.0 and missing numbers "". Periodicity
        // and next bill date stay null.
        return PaymentInfoEntity(
            iban = raw.bankIban,
            accountOwner = raw.accountHolder,
            billingPeriodicity = raw.billingPeriodicity?.let { Transco11.getEnum(it) },
            canEditIban = raw.canEditIban ?: false,
            balance = raw.soldeReel ?: 0.0,
            nextBillDate = raw.nextBillDate?.let { parseDate(it) },
            extendedNum = raw.extendedNum ?: "",
            withDivergentPayer = raw.payerDiverges ?: false,
            divergentPayerBpNumber = raw.payerNumber ?: "",
            hasMonthlyPaymentWithoutSurprise = isYes(raw.monthlyWithoutSurprise),
            services = raw.services.mapNotNull { service ->
                val type = serviceType(service.serviceName) ?: return@mapNotNull null
                // The state is matched by exact enum name; any other value leaves state null while
                // the service is still kept.
                PaymentInfoServiceEntity(
                    type = type,
                    subscribed = service.subscribed ?: false,
                    state = PaymentInfoServiceState.values().firstOrNull { it.name == service.state }
                )
            }
        )
    }

    private fun serviceType(serviceName: String?): PaymentInfoService? = when (serviceName) {
        SERVICE_ELECTRONIC_BILL -> PaymentInfoService.ELECTRONIC_BILL
        SERVICE_ELECTRICITY_MONTHLY_PAYMENT -> PaymentInfoService.ELECTRICITY_MONTHLY_PAYMENT
        SERVICE_GAS_MONTHLY_PAYMENT -> PaymentInfoService.GAS_MONTHLY_PAYMENT
        else -> null
    }

    /**
     * "oui", "TRUE" and "1" give true; null, "0" and "non" give false.
     */
    private fun isYes(value: String?): Boolean =
        value != null && (value.equals("true", ignoreCase = true) || value.equals("OUI", ignoreCase = true) || value == "1")

    /** Dates come as yyyy-MM-dd, possibly followed by a time or a zone; anything else gives null. */
    private fun parseDate(value: String): LocalDate? =
        try {
            // take(10) keeps yyyy-MM-dd and drops any time or zone after it.
            LocalDate.parse(value.take(10))
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * Service names are compared exactly, case included; any other name is dropped from services.
     */
    companion object {
        const val SERVICE_ELECTRONIC_BILL = "FACTURE_ELECTRONIQUE"
        const val SERVICE_ELECTRICITY_MONTHLY_PAYMENT = "MENSUALISATION_ELEC"
        const val SERVICE_GAS_MONTHLY_PAYMENT = "MENSUALISATION_GAZ"
    }
}
