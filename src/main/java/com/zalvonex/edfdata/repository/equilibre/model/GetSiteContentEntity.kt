/*
 * Groups a nullable ts string with nullable IdsEntity and ContentEntity parts.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class GetSiteContentEntity(
    val ts: String?,
    val ids: IdsEntity?,
    val content: ContentEntity?
)
