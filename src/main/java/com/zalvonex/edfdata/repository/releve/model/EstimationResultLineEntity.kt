package com.zalvonex.edfdata.repository.releve.model

/**
 * One labelled amount from the estimate; both name and amount are nullable.
 */
data class EstimationResultLineEntity(
        val name: String?,
        val amount: Double?
)
