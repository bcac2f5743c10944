/*
 * Three nullable strings; as a data class it gets value equality and copy().
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class ElecMeter(
    val type: String?,
    val id: String?,
    val firstCommunicationDate: String?
)
