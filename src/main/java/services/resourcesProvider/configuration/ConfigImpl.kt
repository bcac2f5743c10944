/*
 * Reads the config.json asset once, while the object is built, and exposes the result as one
 * ConfigEntity through the Config interface and several alias accessors. The JSON text is decoded
 * into SerializableConfigEntity and then copied field by field into ConfigEntity, with the
 * platform string converted through Platform.valueOf. wrapContent and getEquipmentsUrl build CMS
 * URLs from the stored prefix and suffix.
 */
package services.resourcesProvider.configuration

import java.io.InputStreamReader
import services.configuration.entities.ConfigEntity
import services.configuration.entities.Platform
import services.configuration.spi.Config
import domains.urls.RedirectUrlEntity
import kotlinx.serialization.json.Json

internal class ConfigImpl(reader: JsonResourceReader) : Config {

    /**
     * Assigned only in init and never reassigned, so every accessor below returns the same
     * instance.
     */
    private val entity: ConfigEntity

    init {
        // The `as` cast throws ClassCastException when the wrapped reader is not an
        // AssetsResourceReader, so construction fails there.
        val context = (reader.reader as AssetsResourceReader).context
        // The nested `use` blocks close both the reader and the asset stream, even when readText
        // throws.
        val json = context.assets
            .open("config.json")
            .use { InputStreamReader(it).use { streamReader -> streamReader.readText() } }
        // The default Json instance requires every property, because none has a default. It also
        // rejects keys the class does not declare, so any mismatch throws here.
        val serializableConf = Json.decodeFromString<SerializableConfigEntity>(json)
        // Every field is copied under the same name. Only platform changes type.
        this.entity = ConfigEntity(
            platform = Platform.valueOf(serializableConf.platform),
            environment = serializableConf.environment,
            contactEmail = serializableConf.contactEmail,
            aemWebServicesUrlsUrl = serializableConf.aemWebServicesUrlsUrl,
            aemUrlsUrl = serializableConf.aemUrlsUrl,
            aemEnablersUrl = serializableConf.aemEnablersUrl,
            aemContactsUrl = serializableConf.aemContactsUrl,
            bpIdPublicKey = serializableConf.bpIdPublicKey,
            zentaTixSourceIdentifier = serializableConf.zentaTixSourceIdentifier,
            batchApiKey = serializableConf.batchApiKey,
            hybridBaseServerUrl = serializableConf.hybridBaseServerUrl,
            baseUrlEdeliaV1 = serializableConf.baseUrlEdeliaV1,
            baseUrlEdeliaV2 = serializableConf.baseUrlEdeliaV2,
            baseUrlPlaasma = serializableConf.baseUrlPlaasma,
            baseUrlAemPrefix = serializableConf.baseUrlAemPrefix,
            baseUrlAemSuffix = serializableConf.baseUrlAemSuffix,
            uriAemPrefix = serializableConf.uriAemPrefix,
            versionName = serializableConf.versionName,
            baseUrlAuth = serializableConf.baseUrlAuth,
            tokenEndPoint = serializableConf.tokenEndPoint,
            authClientId = serializableConf.authClientId,
            pilotageTokenRenewalDuration = serializableConf.pilotageTokenRenewalDuration,
            postmanMockServerUrl = serializableConf.postmanMockServerUrl,
            postmanApiKey = serializableConf.postmanApiKey,
            postmanServerApiKey = serializableConf.postmanServerApiKey,
        )
    }

    /**
     * The parts are joined with no separator. For example, prefix "P", fragment "x" and suffix "S"
     * give "PxS", so any slashes must already be in the stored values or in the fragment.
     */
    override fun wrapContent(contentFragment: String): String =
        entity.baseUrlAemPrefix + contentFragment + entity.baseUrlAemSuffix

    override fun getConfig(): ConfigEntity = entity

    /*
     * The entity under the names that the configuration's readers use.
     */
    val configEntity: ConfigEntity get() = entity
    val settings: ConfigEntity get() = entity
    val values: ConfigEntity get() = entity
    val configuration: ConfigEntity get() = entity
    val appConfig: ConfigEntity get() = entity

    fun settings(): ConfigEntity = entity

    /**
     * The CMS document of controllable equipments.
     */
    fun getEquipmentsUrl(): String = wrapContent(RedirectUrlEntity.Urls.aemPilotageCfPath.defaultValue)
}
