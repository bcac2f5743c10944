package services.configuration.entities

/**
 * Every field is required and has no default, so each configuration must supply all values.
 * Generated equality compares every field.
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
)
