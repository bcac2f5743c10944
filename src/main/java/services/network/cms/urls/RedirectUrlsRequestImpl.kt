/*
 * Fetches a set of named redirect URLs from a configured endpoint and exposes them as a Flow of
 * key/value entities. Nothing runs when getUrls is called: the network request is made lazily
 * inside a cold flow each time a collector subscribes. The response is turned into one flat list
 * of RedirectUrlEntity, and the flow is then handed to the tracking helper, tagged with the same
 * endpoint URL.
 */
package services.network.cms.urls

import domains.urls.RedirectUrlEntity
import domains.urls.RedirectUrlsRequest
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import services.configuration.spi.Config
import services.network.IKtorClient
import services.network.cms.KtorClient
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.AndroidDynatraceUtils
import services.tracking.DynatraceUtils

/**
 * Requires the injected Config to be a ConfigImpl, the IKtorClient to be a KtorClient and the
 * DynatraceUtils to be an AndroidDynatraceUtils, because getUrls casts each of them; any other
 * implementation fails with a ClassCastException.
 */
class RedirectUrlsRequestImpl(
    private val config: Config,
    private val ktorClient: IKtorClient,
    private val dynatraceUtils: DynatraceUtils,
) : RedirectUrlsRequest {

    /**
     * Returns a flow that emits exactly one list per collection, or completes with an exception if
     * the request, the decoding or the contents check fails.
     */
    override fun getUrls(): Flow<List<RedirectUrlEntity>> {
        // The body runs once per collection, so collecting the returned flow twice sends two
        // requests.
        val webServiceResult = flow {
            // Read at collection time, so a collection uses whatever endpoint the settings hold at
            // that moment.
            val urlsEndpointUrl = (config as ConfigImpl).settings().urlsEndpoint
            // No credentials are attached, so the endpoint must be reachable without
            // authentication; prepareRequest only builds the GET statement and nothing is sent
            // yet.
            val httpStatement = (ktorClient as KtorClient).getUnauthenticatedClient()
                .prepareRequest { url(urlsEndpointUrl); method = HttpMethod.Get }

            // Sends the request; network errors propagate out of the flow to the collector.
            val httpResponse = httpStatement.execute()

            // Decodes the body into UrlsRaw; a body that does not match that shape throws here,
            // before any mapping.
            val data = httpResponse.body<UrlsRaw>()

            // A response without a contents section is treated as a failure
            val data_section = data.contents?.map { dataDTO ->
                val data = dataDTO.data

                // Each content item becomes a fixed list of entries in the same key order, and
                // every nullable field falls back to an empty string, so every key below is always
                // present even when the server omits it. An empty contents list is not a failure:
                // the map yields nothing and an empty list is emitted.
                listOf(
                    RedirectUrlEntity("mesAccuse", data.mesAccuse),
                    RedirectUrlEntity("videoDidacticiel", data.videoDidacticiel ?: ""),
                    RedirectUrlEntity("siteCpPaFin", data.siteCpPaFin ?: ""),
                    RedirectUrlEntity("enqueteUrl", data.enqueteUrl ?: ""),
                    RedirectUrlEntity("siteCpRecla", data.siteCpRecla ?: ""),
                    RedirectUrlEntity("siteCpDemande", data.siteCpDemande ?: ""),
                    RedirectUrlEntity("siteCpMensFin", data.siteCpMensFin ?: ""),
                    RedirectUrlEntity("siteCpAjoutContrat", data.siteCpAjoutContrat ?: ""),
                    RedirectUrlEntity("resContratSiteCpUrl", data.resContratSiteCpUrl ?: ""),
                    RedirectUrlEntity("siteCpAssistantDemenagement", data.siteCpAssistantDemenagement ?: ""),
                    RedirectUrlEntity("siteCpSepa", data.siteCpSepa ?: ""),
                    RedirectUrlEntity("cpSouscriptionOffre", data.cpSouscriptionOffre ?: ""),
                    RedirectUrlEntity("siteCpDemandeFin", data.siteCpDemandeFin ?: ""),
                    RedirectUrlEntity("sitecpPa", data.sitecpPa ?: ""),
                    RedirectUrlEntity("sitecpAjoutContratFin", data.sitecpAjoutContratFin ?: ""),
                    RedirectUrlEntity("sitecpMens", data.sitecpMens ?: ""),
                    RedirectUrlEntity("sitecpReclamationFin", data.sitecpReclamationFin ?: ""),
                    RedirectUrlEntity("telefactUrl", data.telefactUrl ?: ""),
                    RedirectUrlEntity("sitecpBonsPlans", data.sitecpBonsPlans ?: ""),
                    RedirectUrlEntity("axaCreditorUrl", data.axaCreditorUrl ?: ""),
                    RedirectUrlEntity("bnpParibasCardifUrl", data.bnpParibasCardifUrl ?: ""),
                    RedirectUrlEntity("sitecpSepaFin", data.sitecpSepaFin ?: ""),
                    RedirectUrlEntity("cpJeDemenage", data.cpJeDemenage ?: ""),
                    RedirectUrlEntity("equilibreEntry", data.equilibreEntry ?: ""),
                    RedirectUrlEntity("sitecpRedirectAxa", data.sitecpRedirectAxa ?: ""),
                    RedirectUrlEntity("sitecpAssistanceDepannage", data.sitecpAssistanceDepannage ?: ""),
                    RedirectUrlEntity("sitecpExitAssistanceDepannage", data.sitecpExitAssistanceDepannage ?: ""),
                    RedirectUrlEntity("sitecpCatchAssistanceDepannage", data.sitecpCatchAssistanceDepannage ?: ""),
                    RedirectUrlEntity("urlAuthEndPoint", data.urlAuthEndPoint ?: ""),
                    RedirectUrlEntity("urlTokenEndPoint", data.urlTokenEndPoint ?: ""),
                    RedirectUrlEntity("urlRedirectUri", data.urlRedirectUri ?: ""),
                    RedirectUrlEntity("urlNeedHelp", data.urlNeedHelp ?: ""),
                    RedirectUrlEntity("urlLoyaltyClub", data.urlLoyaltyClub ?: ""),
                    RedirectUrlEntity("urlEntryEnergyDonation", data.urlEntryEnergyDonation ?: ""),
                    RedirectUrlEntity("urlExitEnergyDonation", data.urlExitEnergyDonation ?: ""),
                    RedirectUrlEntity("urlOxygeneInternalUrlPattern", data.urlOxygeneInternalUrlPattern ?: ""),
                    RedirectUrlEntity("urlOxygeneExternalUrlPattern", data.urlOxygeneExternalUrlPattern ?: ""),
                    RedirectUrlEntity("urlEjpHistory", data.urlEjpHistory ?: ""),
                    RedirectUrlEntity("urlTempoHistory", data.urlTempoHistory ?: ""),
                    RedirectUrlEntity("urlEjpDescription", data.urlEjpDescription ?: ""),
                    RedirectUrlEntity("urlTempoDescription", data.urlTempoDescription ?: ""),
                    RedirectUrlEntity("urlRedirectEcowatt", data.urlRedirectEcowatt ?: ""),
                    RedirectUrlEntity("urlRedirectEcogaz", data.urlRedirectEcogaz ?: ""),
                    RedirectUrlEntity("urlAppSowee", data.urlAppSowee ?: ""),
                    RedirectUrlEntity("urlGestesUtiles", data.urlGestesUtiles ?: ""),
                    RedirectUrlEntity("urlSdcFin", data.urlSdcFin ?: ""),
                    RedirectUrlEntity("urlSdcForfait1", data.urlSdcForfait1 ?: ""),
                    RedirectUrlEntity("urlSdcForfait2", data.urlSdcForfait2 ?: ""),
                    RedirectUrlEntity("urlSdcForfait3", data.urlSdcForfait3 ?: ""),
                    RedirectUrlEntity("urlSdcForfait4", data.urlSdcForfait4 ?: ""),
                    RedirectUrlEntity("urlSdcForfait5", data.urlSdcForfait5 ?: ""),
                    RedirectUrlEntity("urlSitecpOffreOpm", data.urlSitecpOffreOpm ?: ""),
                    RedirectUrlEntity("urlSitecpTariffOffreOpmMoreAbout", data.urlSitecpTariffOffreOpmMoreAbout ?: ""),
                    RedirectUrlEntity("urlSitecpTariffOffreOpmReduceConsumption", data.urlSitecpTariffOffreOpmReduceConsumption ?: ""),
                    RedirectUrlEntity("urlSitecpTariffOffreOpmMaximiseEarnings", data.urlSitecpTariffOffreOpmMaximiseEarnings ?: ""),
                    RedirectUrlEntity("urlHelpfulChallengesRules", data.urlHelpfulChallengesRules ?: ""),
                    RedirectUrlEntity("urlSubscribedServiceCancellation", data.urlSubscribedServiceCancellation ?: "")
                )
            } ?: throw Throwable()

            // Joins the per-item lists in content order; with two content items every key appears
            // twice, first from the first item, then from the second.
            val asas = data_section.flatten()

            // The only emission, so collectors get one complete list rather than entries one by
            // one.
            emit(asas)
        }

        // Read again outside the flow, at call time, only to supply the tag below; it can differ
        // from the URL used by the request if the settings change before collection.
        val configImpl = config as ConfigImpl
        val urlsEndpointUrl = configImpl.settings().urlsEndpoint

        // The tracked flow, not the raw one, is what callers collect, so the tracking applies to
        // every collection.
        return (dynatraceUtils as AndroidDynatraceUtils).track(
            flow = webServiceResult,
            tag = urlsEndpointUrl
        )
    }
}
