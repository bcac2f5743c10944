package com.zalvonex.edfetmoi.data.enums

/**
 * The sign-in tokens kept by the app, each under its key in the encrypted string storage.
 */
enum class TokenType(val key: String) {
    ACCESS_TOKEN("ACCESS_TOKEN"),
    REFRESH_TOKEN("REFRESH_TOKEN")
}
