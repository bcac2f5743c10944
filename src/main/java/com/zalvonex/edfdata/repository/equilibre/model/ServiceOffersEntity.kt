/*
 * Like ServiceOffers, but its required list holds StatusHistoryEntity items instead.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class ServiceOffersEntity(
    val code: String,
    val statusHistory: List<StatusHistoryEntity>,
)
