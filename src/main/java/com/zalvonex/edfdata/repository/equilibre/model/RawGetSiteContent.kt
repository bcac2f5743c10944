/*
 * Groups a ts string with Ids and Content; any of these fields may be null.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class RawGetSiteContent(
    val ts: String?,
    val ids: Ids?,
    val content: Content?,
)
