/*
 * Immutable holder pairing a nullable delivery-point id with a nullable ElecMeter.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class Elec(
    val elecPointOfDeliveryId: String?,
    val meter: ElecMeter?
)
