package services.network.aem.urls

import domains.urls.RedirectUrlEntity
import domains.urls.RedirectUrlsRequest
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import services.configuration.spi.Config
import services.network.core.client.KtorClientProviderImpl
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.CommonDynatraceUtilsImpl
import services.tracking.DynatraceUtils

/**
 * Implements RedirectUrlsRequest by fetching the redirect URL list over HTTP. The three
 * constructor dependencies are cast to ConfigImpl, KtorClientProviderImpl and
 * CommonDynatraceUtilsImpl in getUrls. Any other implementation fails with ClassCastException on
 * the first call, not at construction.
 */
class RedirectUrlsRequestImpl(
    private val config: Config,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils
) : RedirectUrlsRequest {
    /**
     * Returns a cold flow. Nothing is sent until it is collected, and each collection sends a new
     * request. The flow emits exactly one list, or fails. Network and parsing errors reach the
     * collector as exceptions.
     */
    override fun getUrls(): Flow<List<RedirectUrlEntity>> {
        // The builder is made once per getUrls call and shared by every collection of the returned
        // flow. It is also read for its URL when the request is tracked, so its URL must be set
        // before trackWebRequest is called.
        val builder = HttpRequestBuilder().apply {
            // The address comes from the redirectUrlsUrl field of the concrete configuration, so
            // changing that value redirects the whole lookup.
            url(
                urlString = (config as ConfigImpl).config.redirectUrlsUrl,
            )
            method = HttpMethod.Get
        }
        // clientFor(ApiDomainEnum.AEM) sits inside the flow block, so the client is looked up on
        // each collection rather than when getUrls is called.
        val webServiceResult = flow {
            // execute() without a block reads the whole response body into memory before
            // returning. That is why body() can still be called later, in the map step, after the
            // statement has finished.
            emit(
                HttpStatement(
                    builder = builder,
                    client = (ktorClientProvider as KtorClientProviderImpl).clientFor(ApiDomainEnum.AEM)
                ).execute()
            )
        }
        // The tracking wrapper gets the raw response flow and the request URL as a string.
        // Decoding into UrlsRaw happens in the map applied afterwards, downstream of the wrapper.
        return (dynatraceUtils as CommonDynatraceUtilsImpl).trackWebRequest(
            webServiceResult,
            builder.url.toString()
        ).map { response ->
            response.body<UrlsRaw>().let {
                // Every element of contents is turned into a full list, but only the last
                // element's list is returned. With three elements, three lists of 57 entries are
                // built and only the third is emitted. If contents is null, the custom "empty
                // return" exception is thrown. If contents is an empty list, last() throws
                // NoSuchElementException instead. Each entry pairs a fixed key string with the
                // value from the payload. When that value is null it falls back to the
                // defaultValue of the matching RedirectUrlEntity.Urls member. mesAccuse is the one
                // key with no such fallback and passes urlRaw.mesAccuse through unchanged. The key
                // strings match the field and Urls member names one for one. A new key needs a
                // UrlsRaw field, a Urls member and an entry here, all spelled identically. Order
                // follows the listing and is kept in the returned list.
                it.contents?.map { content ->
                    content.urlRaw.let { urlRaw ->
                        listOf(
                            RedirectUrlEntity(
                                url = "mesAccuse",
                                defaultValue = urlRaw.mesAccuse
                            ),
                            RedirectUrlEntity(
                                url = "videoDidacticiel",
                                defaultValue = urlRaw.videoDidacticiel ?: RedirectUrlEntity.Urls.videoDidacticiel.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "siteCpPaFin",
                                defaultValue = urlRaw.siteCpPaFin ?: RedirectUrlEntity.Urls.siteCpPaFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "enqueteUrl",
                                defaultValue = urlRaw.enqueteUrl ?: RedirectUrlEntity.Urls.enqueteUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "siteCpRecla",
                                defaultValue = urlRaw.siteCpRecla ?: RedirectUrlEntity.Urls.siteCpRecla.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "siteCpDemande",
                                defaultValue = urlRaw.siteCpDemande ?: RedirectUrlEntity.Urls.siteCpDemande.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "siteCpMensFin",
                                defaultValue = urlRaw.siteCpMensFin ?: RedirectUrlEntity.Urls.siteCpMensFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "siteCpAjoutContrat",
                                defaultValue = urlRaw.siteCpAjoutContrat ?: RedirectUrlEntity.Urls.siteCpAjoutContrat.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "resContratSiteCpUrl",
                                defaultValue = urlRaw.resContratSiteCpUrl ?: RedirectUrlEntity.Urls.resContratSiteCpUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "siteCpAssistantDemenagement",
                                defaultValue = urlRaw.siteCpAssistantDemenagement ?: RedirectUrlEntity.Urls.siteCpAssistantDemenagement.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "siteCpSepa",
                                defaultValue = urlRaw.siteCpSepa ?: RedirectUrlEntity.Urls.siteCpSepa.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "cpSouscriptionOffre",
                                defaultValue = urlRaw.cpSouscriptionOffre ?: RedirectUrlEntity.Urls.cpSouscriptionOffre.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "siteCpDemandeFin",
                                defaultValue = urlRaw.siteCpDemandeFin ?: RedirectUrlEntity.Urls.siteCpDemandeFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpPa",
                                defaultValue = urlRaw.sitecpPa ?: RedirectUrlEntity.Urls.sitecpPa.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpAjoutContratFin",
                                defaultValue = urlRaw.sitecpAjoutContratFin ?: RedirectUrlEntity.Urls.sitecpAjoutContratFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpMens",
                                defaultValue = urlRaw.sitecpMens ?: RedirectUrlEntity.Urls.sitecpMens.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpReclamationFin",
                                defaultValue = urlRaw.sitecpReclamationFin ?: RedirectUrlEntity.Urls.sitecpReclamationFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "telefactUrl",
                                defaultValue = urlRaw.telefactUrl ?: RedirectUrlEntity.Urls.telefactUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpBonsPlans",
                                defaultValue = urlRaw.sitecpBonsPlans ?: RedirectUrlEntity.Urls.sitecpBonsPlans.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "axaCreditorUrl",
                                defaultValue = urlRaw.axaCreditorUrl ?: RedirectUrlEntity.Urls.axaCreditorUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "bnpParibasCardifUrl",
                                defaultValue = urlRaw.bnpParibasCardifUrl ?: RedirectUrlEntity.Urls.bnpParibasCardifUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpSepaFin",
                                defaultValue = urlRaw.sitecpSepaFin ?: RedirectUrlEntity.Urls.sitecpSepaFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "cpJeDemenage",
                                defaultValue = urlRaw.cpJeDemenage ?: RedirectUrlEntity.Urls.cpJeDemenage.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "equilibreEntry",
                                defaultValue = urlRaw.equilibreEntry ?: RedirectUrlEntity.Urls.equilibreEntry.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpRedirectAxa",
                                defaultValue = urlRaw.sitecpRedirectAxa ?: RedirectUrlEntity.Urls.sitecpRedirectAxa.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpAssistanceDepannage",
                                defaultValue = urlRaw.sitecpAssistanceDepannage ?: RedirectUrlEntity.Urls.sitecpAssistanceDepannage.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpExitAssistanceDepannage",
                                defaultValue = urlRaw.sitecpExitAssistanceDepannage ?: RedirectUrlEntity.Urls.sitecpExitAssistanceDepannage.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "sitecpCatchAssistanceDepannage",
                                defaultValue = urlRaw.sitecpCatchAssistanceDepannage ?: RedirectUrlEntity.Urls.sitecpCatchAssistanceDepannage.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlAuthEndPoint",
                                defaultValue = urlRaw.urlAuthEndPoint ?: RedirectUrlEntity.Urls.urlAuthEndPoint.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlTokenEndPoint",
                                defaultValue = urlRaw.urlTokenEndPoint ?: RedirectUrlEntity.Urls.urlTokenEndPoint.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlRedirectUri",
                                defaultValue = urlRaw.urlRedirectUri ?: RedirectUrlEntity.Urls.urlRedirectUri.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlNeedHelp",
                                defaultValue = urlRaw.urlNeedHelp ?: RedirectUrlEntity.Urls.urlNeedHelp.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlLoyaltyClub",
                                defaultValue = urlRaw.urlLoyaltyClub ?: RedirectUrlEntity.Urls.urlLoyaltyClub.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlEntryEnergyDonation",
                                defaultValue = urlRaw.urlEntryEnergyDonation ?: RedirectUrlEntity.Urls.urlEntryEnergyDonation.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlExitEnergyDonation",
                                defaultValue = urlRaw.urlExitEnergyDonation ?: RedirectUrlEntity.Urls.urlExitEnergyDonation.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlOxygeneInternalUrlPattern",
                                defaultValue = urlRaw.urlOxygeneInternalUrlPattern ?: RedirectUrlEntity.Urls.urlOxygeneInternalUrlPattern.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlOxygeneExternalUrlPattern",
                                defaultValue = urlRaw.urlOxygeneExternalUrlPattern ?: RedirectUrlEntity.Urls.urlOxygeneExternalUrlPattern.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlEjpHistory",
                                defaultValue = urlRaw.urlEjpHistory ?: RedirectUrlEntity.Urls.urlEjpHistory.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlTempoHistory",
                                defaultValue = urlRaw.urlTempoHistory ?: RedirectUrlEntity.Urls.urlTempoHistory.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlEjpDescription",
                                defaultValue = urlRaw.urlEjpDescription ?: RedirectUrlEntity.Urls.urlEjpDescription.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlTempoDescription",
                                defaultValue = urlRaw.urlTempoDescription ?: RedirectUrlEntity.Urls.urlTempoDescription.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlRedirectEcowatt",
                                defaultValue = urlRaw.urlRedirectEcowatt ?: RedirectUrlEntity.Urls.urlRedirectEcowatt.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlRedirectEcogaz",
                                defaultValue = urlRaw.urlRedirectEcogaz ?: RedirectUrlEntity.Urls.urlRedirectEcogaz.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlAppSowee",
                                defaultValue = urlRaw.urlAppSowee ?: RedirectUrlEntity.Urls.urlAppSowee.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlGestesUtiles",
                                defaultValue = urlRaw.urlGestesUtiles ?: RedirectUrlEntity.Urls.urlGestesUtiles.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlSdcFin",
                                defaultValue = urlRaw.urlSdcFin ?: RedirectUrlEntity.Urls.urlSdcFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlSdcForfait1",
                                defaultValue = urlRaw.urlSdcForfait1 ?: RedirectUrlEntity.Urls.urlSdcForfait1.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlSdcForfait2",
                                defaultValue = urlRaw.urlSdcForfait2 ?: RedirectUrlEntity.Urls.urlSdcForfait2.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlSdcForfait3",
                                defaultValue = urlRaw.urlSdcForfait3 ?: RedirectUrlEntity.Urls.urlSdcForfait3.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlSdcForfait4",
                                defaultValue = urlRaw.urlSdcForfait4 ?: RedirectUrlEntity.Urls.urlSdcForfait4.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlSdcForfait5",
                                defaultValue = urlRaw.urlSdcForfait5 ?: RedirectUrlEntity.Urls.urlSdcForfait5.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlSitecpOffreOpm",
                                defaultValue = urlRaw.urlSitecpOffreOpm ?: RedirectUrlEntity.Urls.urlSitecpOffreOpm.defaultValue
                            ),
                            RedirectUrlEntity(
                                url = "urlSitecpTariffOffreOpmMoreAbout",
                                defaultValue =
                                urlRaw.urlSitecpTariffOffreOpmMoreAbout ?: RedirectUrlEntity.Urls.urlSitecpTariffOffreOpmMoreAbout.defaultValue,
                            ),
                            RedirectUrlEntity(
                                url = "urlSitecpTariffOffreOpmReduceConsumption",
                                defaultValue =
                                urlRaw.urlSitecpTariffOffreOpmReduceConsumption ?: RedirectUrlEntity.Urls.urlSitecpTariffOffreOpmReduceConsumption.defaultValue,
                            ),
                            RedirectUrlEntity(
                                url = "urlSitecpTariffOffreOpmMaximiseEarnings",
                                defaultValue =
                                urlRaw.urlSitecpTariffOffreOpmMaximiseEarnings ?: RedirectUrlEntity.Urls.urlSitecpTariffOffreOpmMaximiseEarnings.defaultValue,
                            ),
                            RedirectUrlEntity(
                                url = "urlHelpfulChallengesRules",
                                defaultValue =
                                urlRaw.urlHelpfulChallengesRules ?: RedirectUrlEntity.Urls.urlHelpfulChallengesRules.defaultValue,
                            ),
                            RedirectUrlEntity(
                                url = "urlSubscribedServiceCancellation",
                                defaultValue =
                                urlRaw.urlSubscribedServiceCancellation ?: RedirectUrlEntity.Urls.urlSubscribedServiceCancellation.defaultValue,
                            ),
                        )
                    }
                }?.last() ?: throw Exception("RedirectUrl request has empty return")
            }
        }
    }
}
