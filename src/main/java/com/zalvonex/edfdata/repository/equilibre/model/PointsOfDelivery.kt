/*
 * Holds two nullable lists, elec and gas; null is distinct from an empty list.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class PointsOfDelivery(
    val elec: List<Elec>?,
    val gas: List<Gas>?,
)
