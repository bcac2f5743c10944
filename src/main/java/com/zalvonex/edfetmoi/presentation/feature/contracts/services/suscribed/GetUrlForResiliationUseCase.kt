package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

open class GetUrlForResiliationUseCase(private val urlRepository: UrlRepository) {

    /**
     * Build the URL to the resiliation web page.
     *
     * @param idService The identifier of the service (passed as a parameter to the cancellation web page)
     * @param accordCommercial Passed as the changeAccord parameter to the cancellation web page
     * The Uri will look like this: ...selecteur-contrat.html?goto=.../resiliation-services-assurances.html&idService=x&changeAccord=y
     *
     * @return the built URL
     */
    fun buildResiliationUrl(idService: String, accordCommercial: String): String {
        // The literal travels inside the query; getRemoteUrl decides which URL is actually used.
        val baseUrlQuery = UrlQuery.SubscribedServiceCancellationUrl(
            "https://www.provider.example/fr/accueil/espace-client/selecteur-contrat.html?goto=https://www.provider.example/fr/accueil/espace-client/resiliation-services-assurances.html"
        )
        val baseUrl = urlRepository.getRemoteUrl(baseUrlQuery).url
        // Parameters are percent-encoded and appended after the existing goto parameter, e.g. "a
        // b" becomes idService=a%20b; they belong to the selector URL, not to the goto target.
        return Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("idService", idService)
            .appendQueryParameter("changeAccord", accordCommercial)
            .build()
            .toString()
    }
}
