/*
 * Same shape as Gas, with GasMeterEntity as the nested meter.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class GasEntity(
    val gasPointOfDeliveryId: String?,
    val meter: GasMeterEntity?
)
