/*
 * Top-level label response; Gson reads the contents array into this list.
 */
package com.zalvonex.edfdata.repository.profile.model

import com.google.gson.annotations.SerializedName

data class RawResetPasswordLabelsContents(
        @SerializedName("contents")
        val contents: List<RawResetPasswordLabelsData>
)
