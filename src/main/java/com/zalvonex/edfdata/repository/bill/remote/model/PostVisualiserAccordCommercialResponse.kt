/*
 * Holds what the commercial agreement reply yields, as nullable fields with defaults, so any field
 * may be left unset. @JvmOverloads gives Java callers constructors that take fewer arguments.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * Raw reply of visualiserAccordCommercial: the service status code and one entry per commercial
 * agreement. Both parsers (V3 and V4) fill it; TransformRawToPaymentInfoUseCase maps it.
 */
data class PostVisualiserAccordCommercialResponse @JvmOverloads constructor(
    val statusCode: String? = null,
    var items: List<RawPaymentInfo> = emptyList()
) {

    /**
     * One commercial agreement. A null field means the value was not set, and services is an empty
     * list rather than null when none was read.
     */
    data class RawPaymentInfo @JvmOverloads constructor(
        var id: String? = null,
        var bankIban: String? = null,
        var accountHolder: String? = null,
        var billingPeriodicity: String? = null,
        var canEditIban: Boolean? = null,
        var soldeReel: Double? = null,
        var extendedNum: String? = null,
        var nextBillDate: String? = null,
        var payerDiverges: Boolean? = null,
        var payerNumber: String? = null,
        var monthlyWithoutSurprise: String? = null,
        var services: List<RawPaymentInfoService> = emptyList()
    ) {

        /**
         * A service of an agreement: its name, whether it is subscribed, and its state text.
         */
        data class RawPaymentInfoService @JvmOverloads constructor(
            var serviceName: String? = null,
            var subscribed: Boolean? = null,
            var state: String? = null
        )
    }

    /**
     * Groups the IBAN-edit flag, balance and extended number. RawPaymentInfo holds the same three
     * values as its own fields, with balance named soldeReel there.
     */
    data class Detail @JvmOverloads constructor(
        var canEditIban: Boolean? = null,
        var balance: Double? = null,
        var extendedNum: String? = null
    )

    /**
     * Groups billing periodicity and next bill date, the two values RawPaymentInfo also holds
     * itself.
     */
    data class Facturation @JvmOverloads constructor(
        var billingPeriodicity: String? = null,
        var nextBillDate: String? = null
    )
}
