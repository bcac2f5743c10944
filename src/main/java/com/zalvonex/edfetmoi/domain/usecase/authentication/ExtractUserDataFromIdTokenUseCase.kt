package com.zalvonex.edfetmoi.domain.usecase.authentication

import android.util.Base64
import org.json.JSONObject
import timber.log.Timber

/**
 * Reads the user's data from the claims of an id token (a JWT; its signature is not checked
 * here): the customer-area id ("idEc", else the subject) and the login ("login", else the
 * e-mail). A token that cannot be read gives empty data.
 */
class ExtractUserDataFromIdTokenUseCase {

    fun execute(idToken: String): IdTokenUserData {
        return try {
            val sections = idToken.split(".")
            val payload = String(Base64.decode(sections[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            val claims = JSONObject(payload)
            IdTokenUserData(
                idEc = claims.optString("idEc").ifEmpty { claims.optString("sub") }.ifEmpty { null },
                login = claims.optString("login").ifEmpty { claims.optString("email") }.ifEmpty { null }
            )
        } catch (e: Exception) {
            Timber.e(e, "Cannot read the id token")
            IdTokenUserData(null, null)
        }
    }

    operator fun invoke(idToken: String): IdTokenUserData = execute(idToken)
}
