package com.zalvonex.edfetmoi.domain.usecase.authentication

/**
 * What the app reads of the signed-in user in an id token: the customer-area id and the login
 * (e-mail); null when the token does not say.
 */
data class IdTokenUserData(
    val idEc: String?,
    val login: String?
)
