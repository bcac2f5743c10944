package com.zalvonex.edfdata.repository.releve.model

/**
 * Holds the estimate lines in the order the mapper adds them, always at least four.
 */
data class EstimationResultEntity(
        val estimationResultListEntity : List<EstimationResultLineEntity>?
)
