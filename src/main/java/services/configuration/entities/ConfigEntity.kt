/*
 * Holds one environment's configuration for a platform: endpoint URLs, keys, identifiers, a
 * contact address, version and authentication settings, all kept as plain strings. Constructor
 * properties store the values. Read-only getters expose several of them under other names, so
 * different names can read the same value. appName derives a display name from the platform.
 */
package services.configuration.entities

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor properties; the
 * getter aliases below take no part in them.
 */
data class ConfigEntity(
    val platform: Platform,
    val environment: String,
    val contactEmail: String,
    val aemWebServicesUrlsUrl: String,
    val aemUrlsUrl: String,
    val aemEnablersUrl: String,
    val aemContactsUrl: String,
    val bpIdPublicKey: String,
    val zentaTixSourceIdentifier: String,
    val batchApiKey: String,
    val hybridBaseServerUrl: String,
    val baseUrlEdeliaV1: String,
    val baseUrlEdeliaV2: String,
    val baseUrlPlaasma: String,
    val baseUrlAemPrefix: String,
    val baseUrlAemSuffix: String,
    val uriAemPrefix: String,
    val versionName: String,
    val baseUrlAuth: String,
    val tokenEndPoint: String,
    val authClientId: String,
    val pilotageTokenRenewalDuration: String,
    val postmanMockServerUrl: String,
    val postmanApiKey: String,
    val postmanServerApiKey: String
) {

    /*
     * The same values under the names that the configuration's readers use.
     */
    val redirectUrlsUrl: String get() = aemUrlsUrl
    /**
     * Each alias is computed on every read, so it always follows its source property, including in
     * instances made with copy().
     */
    val urlsEndpoint: String get() = aemUrlsUrl
    val webServiceUrlsEndpoint: String get() = aemWebServicesUrlsUrl
    val urlWebServices: String get() = aemWebServicesUrlsUrl
    val enablerUrl: String get() = aemEnablersUrl
    val enablersUrl: String get() = aemEnablersUrl
    val contactUrl: String get() = aemContactsUrl
    val contactsUrl: String get() = aemContactsUrl
    val edeliaMainUrl: String get() = baseUrlEdeliaV2
    val edeliaEntries: String get() = baseUrlEdeliaV2
    val edeliaComparisonUrl: String get() = baseUrlEdeliaV1
    val baseUrl: String get() = hybridBaseServerUrl
    val baseUrlLoadWebview: String get() = hybridBaseServerUrl
    val key: String get() = bpIdPublicKey
    /**
     * Both period getters return the raw string unchanged; any conversion to a number or unit is
     * left to the caller.
     */
    val tokenRefreshPeriodMinutes: String get() = pilotageTokenRenewalDuration
    val tokenRefreshPeriod: String get() = pilotageTokenRenewalDuration
    val moveOutEMail: String get() = contactEmail
    val reviewEmail: String get() = contactEmail
    val appVersion: String get() = versionName
    val version: String get() = versionName
    val header: String get() = versionName
    val username: String get() = authClientId
    val mockServerUrl: String get() = postmanMockServerUrl

    /**
     * The platform's name as user agents carry it, e.g. "Android".
     */
    val appName: String get() = platform.name.lowercase().replaceFirstChar { it.uppercase() }
}
