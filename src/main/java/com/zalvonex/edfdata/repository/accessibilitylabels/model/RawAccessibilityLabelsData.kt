/*
 * Gson model for one "contents" entry, which unwraps its "data" object into the raw labels.
 */
package com.zalvonex.edfdata.repository.accessibilitylabels.model

import com.google.gson.annotations.SerializedName

internal data class RawAccessibilityLabelsData(

    @SerializedName("data")
    val dataAccessibilityLabels: RawAccessibilityLabels

)
