/*
 * Mirrors Ids exactly; as a data class the pair is compared by value.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class IdsEntity(
    val siteId: String?,
    val siteCustomerId: String?
)
