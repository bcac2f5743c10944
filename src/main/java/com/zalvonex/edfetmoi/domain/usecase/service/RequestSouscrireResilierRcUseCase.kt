package com.zalvonex.edfetmoi.domain.usecase.service

import com.zalvonex.edfdata.repository.service.ServiceRepository
import io.reactivex.Completable
import toothpick.ktp.KTP

/**
 * Subscribes or terminates the RC billing service of a trade agreement, through the services
 * repository of the root scope.
 */
class RequestSouscrireResilierRcUseCase {

    val serviceRepository: ServiceRepository
        get() = KTP.openRootScope().getInstance(ServiceRepository::class.java)

    fun execute(bpId: String, contractId: String, isImmediate: Boolean): Completable =
        serviceRepository.requestSouscrireResilerRc(bpId, contractId, isImmediate)
}
