/*
 * Same two nullable fields as Elec, but the meter is an ElecMeterEntity instead.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class ElecEntity(
    val elecPointOfDeliveryId: String?,
    val meter: ElecMeterEntity?
)
