package com.zalvonex.edfetmoi.domain.usecase.service

import com.zalvonex.edfdata.repository.service.ServiceRepository
import toothpick.ktp.KTP

/**
 * The contractual services a trade agreement is eligible to: its callers observe them from
 * [serviceRepository] (the services repository of the root scope).
 */
class GetEligibilityServicesUseCase {

    val serviceRepository: ServiceRepository
        get() = KTP.openRootScope().getInstance(ServiceRepository::class.java)
}
