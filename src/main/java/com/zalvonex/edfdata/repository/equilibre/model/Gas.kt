/*
 * Holds a nullable gas delivery-point id and an optional GasMeter.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class Gas(
    val gasPointOfDeliveryId: String?,
    val meter: GasMeter?
)
