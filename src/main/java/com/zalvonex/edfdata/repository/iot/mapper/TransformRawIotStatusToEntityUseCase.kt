package com.zalvonex.edfdata.repository.iot.mapper

import com.zalvonex.edfdata.repository.iot.remote.model.RawIotStatus
import com.zalvonex.edfetmoi.domain.data.iot.IotCapability
import com.zalvonex.edfetmoi.domain.data.iot.IotStatus
import com.zalvonex.edfetmoi.domain.data.iot.ProviderStatusEntity
import com.zalvonex.edfetmoi.domain.data.iot.IotStatusEntity

/**
 * Turns the raw IoT status into its entity. Unknown capability codes and provider entries without a
 * provider name or a known status are left out.
 */
class TransformRawIotStatusToEntityUseCase {

    fun execute(raw: RawIotStatus?): IotStatusEntity = IotStatusEntity(
        capabilities = raw?.capabilities.orEmpty().mapNotNull { capability ->
            capability.code?.let { IotCapability.findByValue(it) }
        },
        providersStatus = raw?.providerStatus.orEmpty().mapNotNull { providerStatus ->
            val provider = providerStatus.provider ?: return@mapNotNull null
            val status = providerStatus.value?.let { IotStatus.findByValue(it) } ?: return@mapNotNull null
            ProviderStatusEntity(provider, status)
        }
    )
}
