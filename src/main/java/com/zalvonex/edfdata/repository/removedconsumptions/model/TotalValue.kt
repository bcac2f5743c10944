/*
 * Wraps one Float total, which every caller must supply.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class TotalValue(
    val total: Float
)
