package domains.urls

/**
 * url may be null; code, name and minVersion are always present.
 */
data class WsUrlEntity(
    val url: String?,
    val code: String,
    val name: String,
    val minVersion: String
) {

    /**
     * The web services the newer stack calls, by code. Their address comes from the CMS list; the
     * default here is empty, so that a request whose code the list lacks builds its address from
     * the app's configuration.
     */
    enum class WSUrl(val code: String, val defaultValue: String = "") {
        ELEC_FORECAST_CONSUMPTIONS("API044-3"),
        IOT_STATUS("API045-1"),
        ELEC_CONSUMPTIONS("API051-1"),
        CONSUMPTIONS_SELF_COMPARISON("API054-1"),
        ELEC_AUTO_PRODUCTION("API055-1"),
        PAYMENT("PLS1-1"),
    }
}
