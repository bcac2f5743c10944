/*
 * Bundles an optional address, delivery points and service offer list, each possibly null.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class Content(
    val address: Address?,
    val pointsOfDelivery: PointsOfDelivery?,
    val serviceOffers: List<ServiceOffers>?
)
