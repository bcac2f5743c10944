/*
 * Gson fills these nullable fields from a token-refresh JSON body, mapping snake_case keys through
 * @SerializedName.
 */
package com.zalvonex.edfetmoi.data.model.edf.authentication

import com.google.gson.annotations.SerializedName

/**
 * Unannotated scope binds to the JSON key scope; expires_in is kept unconverted.
 */
data class RefreshTokensResponse(
    @SerializedName("access_token") val accessToken: String?,
    val scope: String?,
    @SerializedName("id_token") val idToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("expires_in") val expiresIn: Long?
) {
    override fun toString(): String {
        return "RefreshTokensResponse(accessToken=$accessToken, scope=$scope, idToken=$idToken, tokenType=$tokenType, expiresIn=$expiresIn)"
    }
}
