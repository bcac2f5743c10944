/*
 * Gson fills both nullable fields from the error and error_description JSON keys.
 */
package com.zalvonex.edfetmoi.data.model.edf.authentication

import com.google.gson.annotations.SerializedName

data class RefreshTokensError(
    @SerializedName("error_description") val errorDescription: String?,
    @SerializedName("error") val error: String?
) {
    override fun toString(): String {
        // Missing JSON keys print as null.
        return "RefreshTokensError(errorDescription=$errorDescription, error=$error)"
    }
}
