package com.zalvonex.edfdata.repository.consumption.model

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R

/**
 * How the index that closes a billed consumption was obtained: estimated, read by the
 * distributor's agent, read by the customer, or unknown (no label).
 */
enum class ReleveCategory(@StringRes val labelResId: Int?) {
    IndexConsumptionEstimatedReading(R.string.bill_index_estimated_reading),
    IndexConsumptionReadByAgent(R.string.bill_index_red_by_agent),
    IndexConsumptionReadByConsumer(R.string.bill_index_read_by_consumer),
    IndexConsumptionUnknown(null)
}
