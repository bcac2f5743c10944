/*
 * Models the JSON token endpoint response, mapping snake_case keys such as access_token and
 * expires_in onto camelCase properties for decoding.
 */
package services.network.core.authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RawAccessToken(
    @SerialName("access_token") val accessToken: String,
    val scope: String,
    @SerialName("id_token") val idToken: String,
    @SerialName("token_type") val tokenType: String,
    @SerialName("expires_in") val expiresIn: Long,
)
