package com.zalvonex.edfetmoi.domain.usecase.service

import com.zalvonex.edfdata.repository.service.ServiceRepository
import com.zalvonex.edfdata.repository.service.model.EligibleBillingServiceEntity
import io.reactivex.Single
import toothpick.ktp.KTP

/**
 * The billing services a trade agreement is eligible to (and their states), from the services
 * repository of the root scope; they are kept in the services store for the screens that read it.
 */
class GetBillingServicesUseCase {

    val serviceRepository: ServiceRepository
        get() = KTP.openRootScope().getInstance(ServiceRepository::class.java)

    /**
     * With [isRcro], the services are read again from the customer portal (a subscription may
     * have changed them), otherwise the stored ones are used when there are.
     */
    fun execute(bpId: String, contractId: String, isRcro: Boolean): Single<List<EligibleBillingServiceEntity>> =
        Single.defer { serviceRepository.observeBillingServices(contractId, bpId, isRcro).firstOrError() }
}
