/*
 * Holds IoT capabilities together with a status list of providers.
 */
package com.zalvonex.edfetmoi.domain.data.iot

data class IotStatusEntity(val capabilities: List<IotCapability>,
                           val providersStatus: List<ProviderStatusEntity>)
