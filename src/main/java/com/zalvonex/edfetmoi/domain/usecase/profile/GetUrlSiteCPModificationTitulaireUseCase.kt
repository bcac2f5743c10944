package com.zalvonex.edfetmoi.domain.usecase.profile

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType

/**
 * The customer-space page where the holder changes the spelling of their name: its address comes
 * from the CMS URL list ([urlProvider]) and is tagged with the app's view type
 * ([urlParametersHelper]).
 */
class GetUrlSiteCPModificationTitulaireUseCase(
    addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase,
    getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) {

    val urlProvider: UrlProvider = UrlProvider(getHybridQueryFromCmsUseCase)

    val urlParametersHelper: UrlParametersHelper = UrlParametersHelper(addCpTagParametersToUriUseCase)

    /** The address configured for a query, or the query's default address. */
    class UrlProvider(private val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase) {
        fun getUrl(query: UrlQuery): String = getHybridQueryFromCmsUseCase(query)
    }

    /** Appends the customer-space tag parameters of a view type to an address being built. */
    class UrlParametersHelper(private val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase) {
        fun addParameters(builder: Uri.Builder, appViewType: AppViewType) =
            addCpTagParametersToUriUseCase.execute(builder, appViewType)
    }
}
