/*
 * Fetches a set of redirect URLs over HTTP and turns the response into a list of key/URL entities
 * for the domain layer. getUrls builds a GET request from the configured address and wraps its
 * execution in a cold flow. That flow is handed to the tracking helper together with the request
 * URL, and the tracked flow is then mapped. The mapping decodes the body and builds one fixed list
 * of entries, using a per-key default from RedirectUrlEntity.Urls when the response leaves a field
 * null. The three constructor dependencies are cast to specific implementation classes, so getUrls
 * only works when those exact implementations are injected.
 */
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
 * Implements RedirectUrlsRequest on top of the injected configuration, HTTP client provider and
 * tracking helper. The constructor takes the interfaces, but getUrls casts each one to a concrete
 * class (ConfigImpl, KtorClientProviderImpl, CommonDynatraceUtilsImpl). Passing any other
 * implementation, such as a test double, compiles but fails with ClassCastException when the cast
 * runs. The class keeps no state of its own between calls, so each getUrls call builds a fresh
 * request.
 */
class RedirectUrlsRequestImpl(
    private val config: Config,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils
) : RedirectUrlsRequest {
    /**
     * Returns a flow whose collection performs the request and yields the mapped URL list. Some
     * work happens when getUrls is called and some only on collection. The config and tracking
     * casts and the URL parsing run immediately. The client lookup, the network call and the
     * decoding are deferred until a collector subscribes. Failures from the network call, decoding
     * or the empty-content check reach the collector as exceptions, not as an empty list.
     */
    override fun getUrls(): Flow<List<RedirectUrlEntity>> {
        // The builder is created once per getUrls call and captured by the flow below. Every
        // collection of the returned flow reuses this same builder instance. Its url property is
        // also read back to label the request for tracking.
        val builder = HttpRequestBuilder().apply {
            // The address comes from the configuration read through the ConfigImpl cast. This cast
            // and the string parsing happen when getUrls is called, not when the flow is
            // collected. A configuration of another type throws here before any flow exists. The
            // parsed value fills builder.url, whose string form is later passed to the tracking
            // helper, so both places see the same address.
            url(
                urlString = (config as ConfigImpl).config.redirectUrlsUrl,
            )
            // The request is a plain GET with no body or extra headers set here. Any headers,
            // authentication or base settings must therefore come from the client that clientFor
            // returns for the AEM domain.
            method = HttpMethod.Get
        }
        // flow is cold, so nothing is sent until the result is collected, and each new collection
        // sends the request again. The client is looked up inside the block, so the
        // KtorClientProviderImpl cast and the clientFor call also run once per collection. An
        // exception from the lookup or from execute escapes the flow and reaches the collector.
        val webServiceResult = flow {
            // The inner flow emits exactly one value, the HttpResponse from executing the
            // statement, and then completes. execute suspends until the response is received. The
            // statement pairs the shared builder with the AEM client, so a different domain value
            // would route the same request through another client.
            emit(
                HttpStatement(
                    builder = builder,
                    client = (ktorClientProvider as KtorClientProviderImpl).clientFor(ApiDomainEnum.AEM)
                ).execute()
            )
        }
        // The raw response flow and the URL string go to trackWebRequest, and only the flow it
        // returns is mapped. The decoding below therefore runs on whatever responses that helper
        // passes through. The map lambda is a suspend block, which is what allows the suspending
        // body() call inside it. body<UrlsRaw>() decodes the response into UrlsRaw, and a body
        // that cannot be decoded into that type makes the flow fail.
        return (dynatraceUtils as CommonDynatraceUtilsImpl).trackWebRequest(
            webServiceResult,
            builder.url.toString()
        ).map { response ->
            response.body<UrlsRaw>().let {
                // Each element of contents becomes a complete list of entities. Each entry's key
                // is a hand-written string that matches its field name, so renaming a field
                // changes neither the key nor its fallback lookup. Every field except mesAccuse
                // uses the elvis operator, so a null value is replaced by the matching
                // RedirectUrlEntity.Urls default. For example, a null videoDidacticiel yields an
                // entry keyed videoDidacticiel with Urls.videoDidacticiel.defaultValue. mesAccuse
                // is passed through as received. The lists keep this fixed order.
                it.contents?.map { content ->
                    content.urlRaw.let { urlRaw ->
                        listOf(
                            RedirectUrlEntity(
                                key = "mesAccuse",
                                url = urlRaw.mesAccuse
                            ),
                            RedirectUrlEntity(
                                key = "videoDidacticiel",
                                url = urlRaw.videoDidacticiel ?: RedirectUrlEntity.Urls.videoDidacticiel.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "siteCpPaFin",
                                url = urlRaw.siteCpPaFin ?: RedirectUrlEntity.Urls.siteCpPaFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "enqueteUrl",
                                url = urlRaw.enqueteUrl ?: RedirectUrlEntity.Urls.enqueteUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "siteCpRecla",
                                url = urlRaw.siteCpRecla ?: RedirectUrlEntity.Urls.siteCpRecla.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "siteCpDemande",
                                url = urlRaw.siteCpDemande ?: RedirectUrlEntity.Urls.siteCpDemande.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "siteCpMensFin",
                                url = urlRaw.siteCpMensFin ?: RedirectUrlEntity.Urls.siteCpMensFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "siteCpAjoutContrat",
                                url = urlRaw.siteCpAjoutContrat ?: RedirectUrlEntity.Urls.siteCpAjoutContrat.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "resContratSiteCpUrl",
                                url = urlRaw.resContratSiteCpUrl ?: RedirectUrlEntity.Urls.resContratSiteCpUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "siteCpAssistantDemenagement",
                                url = urlRaw.siteCpAssistantDemenagement ?: RedirectUrlEntity.Urls.siteCpAssistantDemenagement.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "siteCpSepa",
                                url = urlRaw.siteCpSepa ?: RedirectUrlEntity.Urls.siteCpSepa.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "cpSouscriptionOffre",
                                url = urlRaw.cpSouscriptionOffre ?: RedirectUrlEntity.Urls.cpSouscriptionOffre.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "siteCpDemandeFin",
                                url = urlRaw.siteCpDemandeFin ?: RedirectUrlEntity.Urls.siteCpDemandeFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpPa",
                                url = urlRaw.sitecpPa ?: RedirectUrlEntity.Urls.sitecpPa.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpAjoutContratFin",
                                url = urlRaw.sitecpAjoutContratFin ?: RedirectUrlEntity.Urls.sitecpAjoutContratFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpMens",
                                url = urlRaw.sitecpMens ?: RedirectUrlEntity.Urls.sitecpMens.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpReclamationFin",
                                url = urlRaw.sitecpReclamationFin ?: RedirectUrlEntity.Urls.sitecpReclamationFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "telefactUrl",
                                url = urlRaw.telefactUrl ?: RedirectUrlEntity.Urls.telefactUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpBonsPlans",
                                url = urlRaw.sitecpBonsPlans ?: RedirectUrlEntity.Urls.sitecpBonsPlans.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "axaCreditorUrl",
                                url = urlRaw.axaCreditorUrl ?: RedirectUrlEntity.Urls.axaCreditorUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "bnpParibasCardifUrl",
                                url = urlRaw.bnpParibasCardifUrl ?: RedirectUrlEntity.Urls.bnpParibasCardifUrl.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpSepaFin",
                                url = urlRaw.sitecpSepaFin ?: RedirectUrlEntity.Urls.sitecpSepaFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "cpJeDemenage",
                                url = urlRaw.cpJeDemenage ?: RedirectUrlEntity.Urls.cpJeDemenage.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "equilibreEntry",
                                url = urlRaw.equilibreEntry ?: RedirectUrlEntity.Urls.equilibreEntry.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpRedirectAxa",
                                url = urlRaw.sitecpRedirectAxa ?: RedirectUrlEntity.Urls.sitecpRedirectAxa.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpAssistanceDepannage",
                                url = urlRaw.sitecpAssistanceDepannage ?: RedirectUrlEntity.Urls.sitecpAssistanceDepannage.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpExitAssistanceDepannage",
                                url = urlRaw.sitecpExitAssistanceDepannage ?: RedirectUrlEntity.Urls.sitecpExitAssistanceDepannage.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "sitecpCatchAssistanceDepannage",
                                url = urlRaw.sitecpCatchAssistanceDepannage ?: RedirectUrlEntity.Urls.sitecpCatchAssistanceDepannage.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlAuthEndPoint",
                                url = urlRaw.urlAuthEndPoint ?: RedirectUrlEntity.Urls.urlAuthEndPoint.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlTokenEndPoint",
                                url = urlRaw.urlTokenEndPoint ?: RedirectUrlEntity.Urls.urlTokenEndPoint.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlRedirectUri",
                                url = urlRaw.urlRedirectUri ?: RedirectUrlEntity.Urls.urlRedirectUri.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlNeedHelp",
                                url = urlRaw.urlNeedHelp ?: RedirectUrlEntity.Urls.urlNeedHelp.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlLoyaltyClub",
                                url = urlRaw.urlLoyaltyClub ?: RedirectUrlEntity.Urls.urlLoyaltyClub.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlEntryEnergyDonation",
                                url = urlRaw.urlEntryEnergyDonation ?: RedirectUrlEntity.Urls.urlEntryEnergyDonation.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlExitEnergyDonation",
                                url = urlRaw.urlExitEnergyDonation ?: RedirectUrlEntity.Urls.urlExitEnergyDonation.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlOxygeneInternalUrlPattern",
                                url = urlRaw.urlOxygeneInternalUrlPattern ?: RedirectUrlEntity.Urls.urlOxygeneInternalUrlPattern.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlOxygeneExternalUrlPattern",
                                url = urlRaw.urlOxygeneExternalUrlPattern ?: RedirectUrlEntity.Urls.urlOxygeneExternalUrlPattern.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlEjpHistory",
                                url = urlRaw.urlEjpHistory ?: RedirectUrlEntity.Urls.urlEjpHistory.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlTempoHistory",
                                url = urlRaw.urlTempoHistory ?: RedirectUrlEntity.Urls.urlTempoHistory.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlEjpDescription",
                                url = urlRaw.urlEjpDescription ?: RedirectUrlEntity.Urls.urlEjpDescription.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlTempoDescription",
                                url = urlRaw.urlTempoDescription ?: RedirectUrlEntity.Urls.urlTempoDescription.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlRedirectEcowatt",
                                url = urlRaw.urlRedirectEcowatt ?: RedirectUrlEntity.Urls.urlRedirectEcowatt.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlRedirectEcogaz",
                                url = urlRaw.urlRedirectEcogaz ?: RedirectUrlEntity.Urls.urlRedirectEcogaz.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlAppSowee",
                                url = urlRaw.urlAppSowee ?: RedirectUrlEntity.Urls.urlAppSowee.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlGestesUtiles",
                                url = urlRaw.urlGestesUtiles ?: RedirectUrlEntity.Urls.urlGestesUtiles.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlSdcFin",
                                url = urlRaw.urlSdcFin ?: RedirectUrlEntity.Urls.urlSdcFin.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlSdcForfait1",
                                url = urlRaw.urlSdcForfait1 ?: RedirectUrlEntity.Urls.urlSdcForfait1.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlSdcForfait2",
                                url = urlRaw.urlSdcForfait2 ?: RedirectUrlEntity.Urls.urlSdcForfait2.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlSdcForfait3",
                                url = urlRaw.urlSdcForfait3 ?: RedirectUrlEntity.Urls.urlSdcForfait3.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlSdcForfait4",
                                url = urlRaw.urlSdcForfait4 ?: RedirectUrlEntity.Urls.urlSdcForfait4.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlSdcForfait5",
                                url = urlRaw.urlSdcForfait5 ?: RedirectUrlEntity.Urls.urlSdcForfait5.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlSitecpOffreOpm",
                                url = urlRaw.urlSitecpOffreOpm ?: RedirectUrlEntity.Urls.urlSitecpOffreOpm.defaultValue
                            ),
                            RedirectUrlEntity(
                                key = "urlSitecpTariffOffreOpmMoreAbout",
                                url =
                                urlRaw.urlSitecpTariffOffreOpmMoreAbout ?: RedirectUrlEntity.Urls.urlSitecpTariffOffreOpmMoreAbout.defaultValue,
                            ),
                            RedirectUrlEntity(
                                key = "urlSitecpTariffOffreOpmReduceConsumption",
                                url =
                                urlRaw.urlSitecpTariffOffreOpmReduceConsumption ?: RedirectUrlEntity.Urls.urlSitecpTariffOffreOpmReduceConsumption.defaultValue,
                            ),
                            RedirectUrlEntity(
                                key = "urlSitecpTariffOffreOpmMaximiseEarnings",
                                url =
                                urlRaw.urlSitecpTariffOffreOpmMaximiseEarnings ?: RedirectUrlEntity.Urls.urlSitecpTariffOffreOpmMaximiseEarnings.defaultValue,
                            ),
                            RedirectUrlEntity(
                                key = "urlHelpfulChallengesRules",
                                url =
                                urlRaw.urlHelpfulChallengesRules ?: RedirectUrlEntity.Urls.urlHelpfulChallengesRules.defaultValue,
                            ),
                            RedirectUrlEntity(
                                key = "urlSubscribedServiceCancellation",
                                url =
                                urlRaw.urlSubscribedServiceCancellation ?: RedirectUrlEntity.Urls.urlSubscribedServiceCancellation.defaultValue,
                            ),
                        )
                    }
                }?.last() ?: throw Exception("RedirectUrl request has empty return")
            }
        }
    }
}
