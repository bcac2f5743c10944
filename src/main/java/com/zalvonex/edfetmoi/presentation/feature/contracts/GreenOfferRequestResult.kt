/*
 * States of a green offer request: Loading and Error carry no data, while the content case holds a
 * code and offer detail strings, any of which may be null.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

sealed class GreenOfferRequestResult {
    data class GenericGreenOfferContent(
        val code: String?,
        val offerDetailsSubtitle: String?,
        val offerDetailsImage: String?,
        val offerDetailsDescription: String?,
        val offerDetailsButtonLabel: String?,
        val offerDetailsUrl: String?,
        val offerDetailsLegalMentions: String?
    ) : GreenOfferRequestResult()

    data object Error : GreenOfferRequestResult()

    data object Loading : GreenOfferRequestResult()

}
