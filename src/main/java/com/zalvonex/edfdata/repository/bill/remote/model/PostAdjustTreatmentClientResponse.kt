package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * The answer of the monthly payment adjustment service: its state code and label (null when the
 * answer has none).
 */
data class PostAdjustTreatmentClientResponse(
    val returnCode: String?,
    val returnLabel: String?
)
