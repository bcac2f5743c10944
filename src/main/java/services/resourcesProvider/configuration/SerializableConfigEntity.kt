/*
 * Describes the shape of config.json as decoded by kotlinx.serialization in ConfigImpl. Each value
 * is kept as plain text until ConfigImpl maps it into ConfigEntity.
 */
package services.resourcesProvider.configuration

import kotlinx.serialization.Serializable

/**
 * All properties are non-null Strings with no defaults, so a missing key or a JSON null fails
 * decoding. The platform text is converted later, and pilotageTokenRenewalDuration stays a String.
 */
@Serializable
internal data class SerializableConfigEntity(
    val platform: String,
    val environment: String,
    val contactEmail: String,
    val aemUrlsUrl: String,
    val aemEnablersUrl: String,
    val aemContactsUrl: String,
    val bpIdPublicKey: String,
    val zentaTixSourceIdentifier: String,
    val batchApiKey: String,
    val aemWebServicesUrlsUrl: String,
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
    val postmanServerApiKey: String,
)
