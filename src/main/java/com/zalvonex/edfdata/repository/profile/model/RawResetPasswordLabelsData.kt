/*
 * Wraps each contents element, whose data object holds the reset-password labels.
 */
package com.zalvonex.edfdata.repository.profile.model

import com.google.gson.annotations.SerializedName

data class RawResetPasswordLabelsData(
        @SerializedName("data")
        val dataResetPasswordLabels: RawResetPasswordLabels
)
