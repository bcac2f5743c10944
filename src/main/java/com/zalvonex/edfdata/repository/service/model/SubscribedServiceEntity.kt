package com.zalvonex.edfdata.repository.service.model

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import org.joda.time.LocalDate

/**
 * A service the customer has subscribed to, as the subscribed-service screens show it: which
 * service, its monthly cost (incl. tax), when it was subscribed, and the amounts its cover pays
 * (monthly compensation, estimated bill) when the service gives them.
 */
data class SubscribedServiceEntity(
    val serviceName: Transco22,
    val monthlyCost: Double?,
    val subscriptionDate: LocalDate?,
    val monthlyCompensation: Double?,
    val estimateBill: Double?,
    val tradeAgreementId: String?
)
