package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import android.net.Uri
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType

/**
 * The customer portal's subscription address for an offer, with the offer's parameters and the
 * app's tagging (opened in the external browser).
 */
interface GetCpOfferSubscriptionUriWithParametersUseCase {
    fun execute(offerCode: String?, energyOfferType: EnergyOfferType): Uri
}
