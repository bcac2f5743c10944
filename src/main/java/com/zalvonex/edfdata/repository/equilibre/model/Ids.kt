/*
 * Two nullable string ids; equality compares both fields by value.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class Ids(
    val siteId: String?,
    val siteCustomerId: String?
)
