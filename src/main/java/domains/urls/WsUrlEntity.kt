package domains.urls

/**
 * url may be null; code, name and minVersion are always present.
 */
data class WsUrlEntity(
    val url: String?,
    val code: String,
    val name: String,
    val minVersion: String
)
