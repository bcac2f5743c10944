/*
 * Fetches the connected-equipment configuration over HTTP and turns it into one
 * EquipmentInfoEntity. Collecting the returned flow runs the whole path. It gets the AEM client
 * from KtorClient and sends a GET to the equipments URL from ConfigImpl. It then decodes the body
 * into EquipmentsRaw and maps its first content entry field by field. The slider and article lists
 * arrive as JSON text inside that payload and are decoded a second time, and the flow is wrapped
 * by AndroidDynatraceUtils.withDynatrace with the same URL.
 */
package services.network.aem.equipments

import domains.pilotage.entities.EquipmentArticleEntity
import domains.pilotage.entities.EquipmentInfoEntity
import domains.pilotage.entities.EquipmentSliderEntity
import domains.pilotage.spi.EquipmentsRequest
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import services.configuration.spi.Config
import services.network.core.client.KtorClient
import services.network.entities.ApiDomainEnum
import services.network.spi.IKtorClient
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.AndroidDynatraceUtils
import services.tracking.DynatraceUtils

class EquipmentsRequestImpl(
    private val config: Config,
    private val ktorClient: IKtorClient,
    private val dynatraceUtils: DynatraceUtils,
) : EquipmentsRequest {

    /**
     * Calling this sends nothing. The request, decoding and mapping run each time the returned
     * flow is collected, and each collection either emits one entity or fails.
     */
    override fun getEquipments(): Flow<EquipmentInfoEntity> {
        val webServiceResultFlow: Flow<EquipmentInfoEntity> = flow {
            // A new HttpClient is built for each collection, so its default headers, including the
            // access token, are read at that moment.
            val httpClient = (ktorClient as KtorClient).getClient(ApiDomainEnum.AEM)
            val equipmentsUrl = (config as ConfigImpl).getEquipmentsUrl()
            val statement = HttpStatement(
                HttpRequestBuilder().apply {
                    url(equipmentsUrl)
                    method = HttpMethod.Get
                },
                httpClient,
            )
            // The client sets expectSuccess, so a status outside 2xx throws here before any
            // decoding.
            val response = statement.execute()

            val equipmentsRaw: EquipmentsRaw = response.body()
            // Only the first element of contents is used, and an empty list ends the flow with
            // NotImplementedError.
            val equipment: EquipmentRaw =
                if (equipmentsRaw.contents.isNotEmpty()) equipmentsRaw.contents[0].equipmentRaw else throw NotImplementedError()

            // Null dashboard, onboarding, onboarding-exit and first bottom-sheet URLs fall back to
            // fixed addresses. The second and third bottom-sheet URLs fall back to an empty
            // string, and urlOffOnBoarding, titles and labels pass through as received.
            val equipments = EquipmentInfoEntity(
                connectEquipmentsMainTitle = equipment.connectEquipmentsMainTitle,
                urlDashboardWebview = equipment.urlDashboardWebview
                    ?: "https://publish.energy.example/fr/accueil/espace-client/gestion-equipements-connectes.html#/dashboard",
                urlOnBoarding = equipment.urlOnBoarding ?: "https://front.hub.example/new-hdc",
                urlExitOnBoarding = equipment.urlExitOnBoarding ?: "https://www.exit.energy.example",
                urlOffOnBoarding = equipment.urlOffOnBoarding,
                connectEquipmentsButtonLabel = equipment.connectEquipmentsButtonLabel,
                connectEquipmentsSecondaryTitle = equipment.connectEquipmentsSecondaryTitle,
                connectEquipmentsSecondaryDescription = equipment.connectEquipmentsSecondaryDescription,
                menuEquipmentLabel = equipment.menuEquipmentLabel,
                bottomSheetTitle = equipment.bottomSheetTitle,

                urlWebviewBottomSheetFirstItem = equipment.urlWebviewBottomSheetFirstItem
                    ?: "https://front.hub.example/new-hdc",
                urlWebviewExitBottomSheetFirstItem = equipment.urlWebviewExitBottomSheetFirstItem
                    ?: "https://www.exit.energy.example",
                bottomSheetFirstItemLabel = equipment.bottomSheetFirstItemLabel,

                urlWebviewBottomSheetSecondItem = equipment.urlWebviewBottomSheetSecondItem ?: "",
                urlWebviewExitBottomSheetSecondItem = equipment.urlWebviewExitBottomSheetSecondItem ?: "",
                bottomSheetSecondItemLabel = equipment.bottomSheetSecondItemLabel,

                urlWebviewBottomSheetThirdItem = equipment.urlWebviewBottomSheetThirdItem ?: "",
                urlWebviewExitBottomSheetThirdItem = equipment.urlWebviewExitBottomSheetThirdItem ?: "",
                bottomSheetThirdItemLabel = equipment.bottomSheetThirdItemLabel,
                equipmentSlidersEntityList = Json.decodeFromString<List<EquipmentSliderRaw>>(
                    equipment.slidersList!!,
                ).map {
                    // slidersList is decoded with the default Json instance, which rejects unknown
                    // keys, unlike the client's. A null list or any null slider field throws, and
                    // slideNumber becomes text, so 3 gives "3".
                    EquipmentSliderEntity(
                        slideNumber = it.slideNumber!!.toString(),
                        image = it.image!!,
                        title = it.title!!,
                        content = it.content!!,
                    )
                },

                equipmentArticlesEntityList = Json.decodeFromString<List<EquipmentArticleRaw>>(
                    equipment.articlesList!!,
                ).map {
                    // Articles follow the same rules: every listed field must be present, and
                    // articleNumber is turned into its string form.
                    EquipmentArticleEntity(
                        articleNumber = it.articleNumber!!.toString(),
                        image = it.image!!,
                        content = it.content!!,
                        buttonLabel = it.buttonLabel!!,
                        buttonUrl = it.buttonUrl!!,
                    )
                },
            )
            // emit is reached only after both lists have mapped, so any failure leaves the flow
            // without a value.
            emit(equipments)
        }
        return (dynatraceUtils as AndroidDynatraceUtils).withDynatrace(
            webServiceResultFlow,
            (config as ConfigImpl).getEquipmentsUrl(),
        )
    }
}
