/*
 * Same fields as StatusHistory; as a data class, equality compares ts and status.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class StatusHistoryEntity(
    val ts: String?,
    val status: String?
)
