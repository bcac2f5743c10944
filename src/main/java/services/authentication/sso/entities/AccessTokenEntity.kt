/*
 * Holds an SSO access token's expiry, value, scope and ID token. Its hash and text form are
 * written by hand over those same four fields.
 */
package services.authentication.sso.entities

data class AccessTokenEntity(
    val expiresIn: Long,
    val value: String,
    val scope: String,
    val idToken: String,
) {
    // Hashing and text list the token fields before the expiry
    override fun hashCode(): Int {
        var result = value.hashCode()
        // Each step multiplies by 31 before adding the next field, so the same field values in a
        // different order give a different hash.
        result = result * 31 + scope.hashCode()
        result = result * 31 + idToken.hashCode()
        return result * 31 + expiresIn.hashCode()
    }

    override fun toString(): String =
        "AccessTokenEntity(value=$value, scope=$scope, idToken=$idToken, expiresIn=$expiresIn)"
}
