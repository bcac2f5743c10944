/*
 * Entity counterpart of Content, built from the entity version of each nested type.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class ContentEntity(
    val address: AddressEntity?,
    val pointsOfDelivery: PointsOfDeliveryEntity?,
    val serviceOffers: List<ServiceOffersEntity>?
)
