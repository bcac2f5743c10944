package com.zalvonex.edfdata.repository.cookies.model

/**
 * A cookie-consent text block: its title and its text (HTML).
 */
data class CookiesContentEntity(
    val title: String,
    val text: String
) {
    /** The text (HTML), as the sign-in's consent step names it. */
    val content: String
        get() = text
}
