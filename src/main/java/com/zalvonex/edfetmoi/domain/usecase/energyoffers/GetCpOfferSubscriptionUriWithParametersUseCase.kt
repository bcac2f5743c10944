package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * The customer portal's subscription address for an offer, with the offer's parameters and the
 * app's tagging (opened in the external browser).
 */
interface GetCpOfferSubscriptionUriWithParametersUseCase {
    fun execute(offerCode: String?, energyOfferType: EnergyOfferType): Uri

    /** Where the subscription address is read (the screens that build the address themselves). */
    val configurationRepository: UrlConfiguration

    /** The app's tag parameters added to the address. */
    val uriParametersUseCase: UriParameters

    /** The address configured for a query in the CMS URL list, or the query's default address. */
    class UrlConfiguration(private val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase) {
        fun getUrl(query: UrlQuery): String = getHybridQueryFromCmsUseCase(query)
    }

    /** Appends the customer-portal tag parameters of a view type to an address being built. */
    class UriParameters(private val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase) {
        fun appendUriParameters(builder: Uri.Builder, appViewType: AppViewType) =
            addCpTagParametersToUriUseCase.execute(builder, appViewType)
    }
}
