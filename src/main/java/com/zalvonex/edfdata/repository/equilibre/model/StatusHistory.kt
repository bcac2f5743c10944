/*
 * One status entry made of nullable ts and status strings; two entries are equal when both fields
 * match.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class StatusHistory(
    val ts: String?,
    val status: String?
)
