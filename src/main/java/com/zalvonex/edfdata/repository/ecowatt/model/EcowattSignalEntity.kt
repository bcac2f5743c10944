/*
 * One Ecowatt day: parsed date plus dvalue, which the mapper keeps within 1..3.
 */
package com.zalvonex.edfdata.repository.ecowatt.model

import java.util.Date

data class EcowattSignalEntity(
    val day: Date,
    val value: Int
)
