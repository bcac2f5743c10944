/*
 * Holds one consent entry whose name, ID and description Gson fills from the JSON keys name, ID
 * and description.
 */
package com.zalvonex.edfetmoi.domain.data.cmp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GlobalConsent (
    @SerializedName("name")
    var globalConsentName: String,

    @SerializedName("ID")
    var globalConsentId: String,

    @SerializedName("description")
    var globalConsentDescription: String
)
