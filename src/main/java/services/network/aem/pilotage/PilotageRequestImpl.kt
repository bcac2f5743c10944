package services.network.aem.pilotage

import domains.pilotage.entities.PilotageArticleEntity
import domains.pilotage.entities.PilotageInfoEntity
import domains.pilotage.entities.PilotageSliderEntity
import domains.pilotage.spi.PilotageRequest
import domains.urls.RedirectUrlEntity

import com.zalvonex.edfetmoi.services.observability.log.LogUtils

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import services.configuration.spi.Config
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.tracking.DynatraceUtils
import services.utils.Strings

/**
 * Implements PilotageRequest by fetching the equipment-control content from the AEM domain and
 * mapping it into a PilotageInfoEntity. Fields the CMS leaves null fall back to resolved string
 * resources or to the default values of RedirectUrlEntity.Urls. If anything in the chain throws, a
 * fully prebuilt fallback entity is emitted instead.
 */
class PilotageRequestImpl(
        private val config: Config,
        private val ktorClientProvider: KtorClientProvider,
        private val dynatraceUtils: DynatraceUtils,
        private val strings: Strings
) : PilotageRequest {

    // Fallback content emitted when the CMS request fails
    private val pilotageInfo = PilotageInfoEntity(
            connectEquipmentMainTitle = strings.resolve("equipments_control_connexion_pilotage_main_title"),
            urlDashboardWebview = strings.resolve(RedirectUrlEntity.Urls.urlDashboardWebview.defaultValue),
            urlOnBoarding = strings.resolve(RedirectUrlEntity.Urls.urlPilotageOnBoarding.defaultValue),
            urlExitOnBoarding = strings.resolve(RedirectUrlEntity.Urls.urlPilotageExitOnBoarding.defaultValue),
            connectEquipmentsButtonLabel = strings.resolve("equipments_control_connexion_pilotage_connect_button"),
            connectEquipmentsSecondaryTitle = strings.resolve("equipments_control_connexion_pilotage_secondary_title"),
            connectEquipmentsSecondaryDescription = strings.resolve("equipments_control_connexion_pilotage_secondary_description"),
            pilotageMainTitle = strings.resolve("menu_equipments_control"),
            bottomSheetTitle = strings.resolve("equipments_control_bottomsheet_title"),
            urlWebviewBottomSheetFirstItem = RedirectUrlEntity.Urls.urlWebviewBottomSheetFirstItem.defaultValue,
            urlWebviewExitBottomSheetFirstItem = RedirectUrlEntity.Urls.urlWebviewExitBottomSheetFirstItem.defaultValue,
            bottomSheetFirstItemLabel = strings.resolve("equipments_control_bottomsheet_first_label"),
            urlWebviewBottomSheetSecondItem = RedirectUrlEntity.Urls.urlWebviewBottomSheetSecondItem.defaultValue,
            urlWebviewExitBottomSheetSecondItem = RedirectUrlEntity.Urls.urlWebviewExitBottomSheetSecondItem.defaultValue,
            bottomSheetSecondItemLabel = strings.resolve("equipments_control_bottomsheet_second_label"),
            urlWebviewBottomSheetThirdItem = "",
            urlWebviewExitBottomSheetThirdItem = "",
            bottomSheetThirdItemLabel = strings.resolve("equipments_control_bottomsheet_third_label"),
            slidersList = emptyList(),
            articlesList = emptyList()
    )

    /**
     * Returns a cold flow that emits one PilotageInfoEntity per collection. The request is only
     * built and sent when a collector subscribes, so each collection issues its own HTTP call.
     * Request, tracking, body decoding and mapping all run upstream of catch, so any exception
     * they raise becomes the fallback pilotageInfo rather than a failure for the collector.
     */
    fun getPilotageInfo(): Flow<PilotageInfoEntity> {
        // The URL is the content-fragment path wrapped by config.wrapContent, and the builder is
        // reused both for the statement and for the tracked endpoint string.
        val requestBuilder = HttpRequestBuilder().apply {
            url(config.wrapContent(RedirectUrlEntity.Urls.aemPilotageCfPath.defaultValue))
            method = HttpMethod.Get
        }
        // Read after the builder is configured, so the tracking label is the final wrapped URL
        // rather than the raw path.
        val endPoint = requestBuilder.url.toString()
        val webServiceResultFlow = flow {
            // Executes through the AEM-specific client from the provider, so that client's base
            // configuration and plugins apply. The raw response is emitted, and its body is only
            // decoded later, after tracking has seen it.
            emit(HttpStatement(requestBuilder, ktorClientProvider.clientFor(ApiDomainEnum.AEM)).execute())
        }
        // The body is decoded into PilotageInfoRaw and only the first element of data is used. An
        // empty data list throws an index exception, which ends in the fallback emission.
        return dynatraceUtils.trackWebRequest(webServiceResultFlow = webServiceResultFlow, url = endPoint)
                .map { it.body<PilotageInfoRaw>() }
                .map { pilotageRaw ->
                    with(pilotageRaw.data[0].pilotageRaw) {
                        // Each field prefers the CMS value and uses the local default only when
                        // that value is null. For example, a null connectEquipmentsMainTitle
                        // yields the resolved equipments_control_connexion_pilotage_main_title
                        // string. An empty string from the CMS is kept as is, because only null
                        // triggers the default.
                        PilotageInfoEntity(
                                connectEquipmentMainTitle = connectEquipmentsMainTitle
                                        ?: strings.resolve("equipments_control_connexion_pilotage_main_title"),
                                urlDashboardWebview = urlDashboardWebview
                                        ?: RedirectUrlEntity.Urls.urlDashboardWebview.defaultValue,
                                urlOnBoarding = urlOnBoarding
                                        ?: RedirectUrlEntity.Urls.urlPilotageOnBoarding.defaultValue,
                                urlExitOnBoarding = urlExitOnBoarding
                                        ?: RedirectUrlEntity.Urls.urlPilotageExitOnBoarding.defaultValue,
                                connectEquipmentsButtonLabel = connectEquipmentsButtonLabel
                                        ?: strings.resolve("equipments_control_connexion_pilotage_connect_button"),
                                connectEquipmentsSecondaryTitle = connectEquipmentsSecondaryTitle
                                        ?: strings.resolve("equipments_control_connexion_pilotage_secondary_title"),
                                connectEquipmentsSecondaryDescription = connectEquipmentsSecondaryDescription
                                        ?: strings.resolve("equipments_control_connexion_pilotage_secondary_description"),
                                pilotageMainTitle = menuEquipmentLabel
                                        ?: strings.resolve("menu_equipments_control"),
                                bottomSheetTitle = bottomSheetTitle
                                        ?: strings.resolve("equipments_control_bottomsheet_title"),
                                urlWebviewBottomSheetFirstItem = urlWebviewBottomSheetFirstItem
                                        ?: RedirectUrlEntity.Urls.urlWebviewBottomSheetFirstItem.defaultValue,
                                urlWebviewExitBottomSheetFirstItem = urlWebviewExitBottomSheetFirstItem
                                        ?: RedirectUrlEntity.Urls.urlWebviewExitBottomSheetFirstItem.defaultValue,
                                bottomSheetFirstItemLabel = bottomSheetFirstItemLabel
                                        ?: strings.resolve("equipments_control_bottomsheet_first_label"),
                                urlWebviewBottomSheetSecondItem = urlWebviewBottomSheetSecondItem
                                        ?: RedirectUrlEntity.Urls.urlWebviewBottomSheetSecondItem.defaultValue,
                                urlWebviewExitBottomSheetSecondItem = urlWebviewExitBottomSheetSecondItem
                                        ?: RedirectUrlEntity.Urls.urlWebviewExitBottomSheetSecondItem.defaultValue,
                                bottomSheetSecondItemLabel = bottomSheetSecondItemLabel
                                        ?: strings.resolve("equipments_control_bottomsheet_second_label"),
                                urlWebviewBottomSheetThirdItem = urlWebviewBottomSheetThirdItem
                                        ?: RedirectUrlEntity.Urls.urlWebviewBottomSheetThirdItem.defaultValue,
                                urlWebviewExitBottomSheetThirdItem = urlWebviewExitBottomSheetThirdItem
                                        ?: RedirectUrlEntity.Urls.urlWebviewExitBottomSheetThirdItem.defaultValue,
                                bottomSheetThirdItemLabel = bottomSheetThirdItemLabel
                                        ?: strings.resolve("equipments_control_bottomsheet_third_label"),
                                slidersList = slidersList?.let {
                                    // slidersList arrives as a JSON text field and is parsed a
                                    // second time here. A null field gives an empty list.
                                    // Malformed JSON throws, and with default Json settings so do
                                    // unknown keys, sending the whole result to the fallback. A
                                    // slider with a null slideNumber also throws through the
                                    // non-null assertion, with the same outcome. Null titles and
                                    // contents become empty strings.
                                    Json.decodeFromString<List<PilotageSliderRaw>>(it)
                                }.orEmpty().map { slider ->
                                    PilotageSliderEntity(slideNumber = slider.slideNumber!!.toString(), image = slider.image, title = slider.title ?: "", content = slider.content ?: "")
                                },
                                articlesList = articlesList?.let {
                                    // Articles follow the same two-step parse as sliders: a null
                                    // field gives an empty list, and a parse error replaces the
                                    // entire result with the fallback. A null content, buttonLabel
                                    // or buttonUrl becomes an empty string, so the UI never
                                    // receives null text for these fields.
                                    Json.decodeFromString<List<PilotageArticleRaw>>(it)
                                }.orEmpty().map { article ->
                                    PilotageArticleEntity(articleNumber = article.articleNumber.toString(), image = article.image, content = article.content ?: "", buttonLabel = article.buttonLabel ?: "", buttonUrl = article.buttonUrl ?: "")
                                }
                        )
                    }
                }
                .catch {
                    // Failures are only logged at debug level and are not rethrown, so a collector
                    // cannot tell CMS content from fallback content.
                    LogUtils.logDebug("Error with Pilotage CMS request : $it")
                    // Emits the entity built once at construction, which holds no sliders or
                    // articles and empty third-item URLs. Every failed collection therefore
                    // receives the same instance.
                    emit(pilotageInfo)
                }
    }
}
