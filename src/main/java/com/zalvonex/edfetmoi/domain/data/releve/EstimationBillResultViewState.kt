package com.zalvonex.edfetmoi.domain.data.releve

import com.zalvonex.edfetmoi.data.model.enums.releve.billestimation.BillEstimationError

/**
 * These are data classes, so equal payloads give equal states.
 */
sealed class EstimationBillResultViewState {
    /**
     * fetching data
     */
    data class Loading(val toShow: Boolean) : EstimationBillResultViewState()

    /**
     * An error occurred
     */
    data class Error(val estimationError: BillEstimationError) : EstimationBillResultViewState()

    /**
     * the estimation bill is fetched successfully
     */
    data class EstimationSuccessful(val estimationResult: List<EstimationResult>) :
        EstimationBillResultViewState()

    /**
     * Session has expired.
     */
    object SessionExpired : EstimationBillResultViewState()
}
