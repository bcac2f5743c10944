/*
 * Gson model for the top-level JSON object, holding each entry of its "contents" array.
 */
package com.zalvonex.edfdata.repository.accessibilitylabels.model

import com.google.gson.annotations.SerializedName

internal data class RawAccessibilityLabelsContents(

    @SerializedName("contents")
    val contents: List<RawAccessibilityLabelsData>

)
