/*
 * Builds the monthly payment page URI. It parses the CMS address for SiteCpMensUrl, which falls
 * back to DEFAULT_URL, then adds the tag parameters for the app view type.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

class GetCpMensUrlUseCaseImpl(
    private val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpMensUrlUseCase {

    companion object {
        // Used only when the CMS URL list has no SITECP_MENS entry: the customer space home.
        private const val DEFAULT_URL = "https://client-space.example/fr/accueil/espace-client/tableau-de-bord.html"
    }

    override fun getUri(appViewType: AppViewType): Uri {
        val builder = Uri.parse(getHybridQueryFromCmsUseCase(UrlQuery.SiteCpMensUrl(DEFAULT_URL))).buildUpon()
        // The return value is ignored because the tag use case edits the builder itself, so this
        // call must come between buildUpon and build.
        AddCpTagParametersToUriUseCase().execute(builder, appViewType)
        return builder.build()
    }
}
