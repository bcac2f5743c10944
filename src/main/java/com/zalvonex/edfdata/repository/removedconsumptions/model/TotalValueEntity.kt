/*
 * Entity form of TotalValue, whose total defaults to 0.0f when omitted.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class TotalValueEntity(
    val total: Float = 0.0f
)
