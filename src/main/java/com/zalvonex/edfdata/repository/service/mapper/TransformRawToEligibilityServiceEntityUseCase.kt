package com.zalvonex.edfdata.repository.service.mapper

import com.zalvonex.edfdata.repository.service.model.EligibilityServiceEntity
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserEligibiliteServiceContractuelResponse

/** The services of every eligibility block of the answer, in their order. */
class TransformRawToEligibilityServiceEntityUseCase {

    fun execute(response: PostVisualiserEligibiliteServiceContractuelResponse): List<EligibilityServiceEntity> =
        response.items.flatMap { eligibility ->
            eligibility.services.map { EligibilityServiceEntity(it.serviceName, it.state) }
        }
}
