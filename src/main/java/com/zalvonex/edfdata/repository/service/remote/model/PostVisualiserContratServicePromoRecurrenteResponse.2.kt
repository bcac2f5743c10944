package com.zalvonex.edfdata.repository.service.remote.model

/**
 * The service state code and the subscribed recurring-promotion services; the list is empty when
 * the answer holds none.
 */
data class PostVisualiserContratServicePromoRecurrenteResponse(
    var codeEtatService: String? = null,
    var services: List<RawService> = listOf()
) {

    /**
     * One subscribed service; every field stays null when its tag is absent.
     */
    data class RawService(
        var subscriptionDate: String? = null,
        var status: String? = null,
        var serviceName: String? = null,
        var monthlyCompensation: Double? = null,
        var estimateBill: Double? = null,
        var monthlyCost: Double? = null
    )
}
