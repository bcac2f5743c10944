/*
 * Same shape as PointsOfDelivery, but its lists hold ElecEntity and GasEntity items.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class PointsOfDeliveryEntity(
    val elec: List<ElecEntity>?,
    val gas: List<GasEntity>?,
)
