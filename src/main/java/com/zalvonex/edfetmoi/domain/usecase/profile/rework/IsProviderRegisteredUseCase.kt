package com.zalvonex.edfetmoi.domain.usecase.profile.rework

import com.zalvonex.edfdata.repository.iot.IotRepository
import com.zalvonex.edfetmoi.domain.data.iot.IotStatus
import io.reactivex.Observable

/**
 * Whether a connected-object provider is registered for the site, from the IoT status: REGISTERED
 * when any provider is, NOT_REGISTERED otherwise, ERROR when the status cannot be read.
 */
class IsProviderRegisteredUseCase {

    lateinit var iotRepository: IotRepository

    fun execute(): Observable<ProviderStatus> =
        iotRepository.observeIotStatus(false)
            .map { iotStatus ->
                if (iotStatus.providersStatus.any { it.status == IotStatus.REGISTERED }) ProviderStatus.REGISTERED
                else ProviderStatus.NOT_REGISTERED
            }
            .onErrorReturnItem(ProviderStatus.ERROR)

    enum class ProviderStatus {
        REGISTERED,
        NOT_REGISTERED,
        ERROR
    }
}
