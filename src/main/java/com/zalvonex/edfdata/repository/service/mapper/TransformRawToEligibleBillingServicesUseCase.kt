/*
 * Turns a parsed billing-eligibility answer into entities; PostVisualiserEligibiliteSfRequest
 * applies it right after parsing.
 */
package com.zalvonex.edfdata.repository.service.mapper

import com.zalvonex.edfdata.repository.service.model.EligibleBillingServiceEntity
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserEligibiliteSfResponse

/** The billing services of the answer, in their order. */
class TransformRawToEligibleBillingServicesUseCase {

    /**
     * Each service keeps its name and state as sent, an empty billingServices list gives an empty
     * list, and the answer's return code is not read here.
     */
    fun execute(response: PostVisualiserEligibiliteSfResponse): List<EligibleBillingServiceEntity> =
        response.billingServices.map { EligibleBillingServiceEntity(it.serviceName, it.state) }
}
