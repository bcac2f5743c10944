/*
 * Mirrors ElecMeter field for field, and every value may be null.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class ElecMeterEntity(
    val type: String?,
    val id: String?,
    val firstCommunicationDate: String?
)
