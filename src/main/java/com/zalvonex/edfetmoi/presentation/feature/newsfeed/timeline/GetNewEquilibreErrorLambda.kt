/*
 * Error callback that marks the given agreement as not co-subscribed to e.quilibre and logs the
 * failure at debug level.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import timber.log.Timber

internal class GetNewEquilibreErrorLambda(private val agreement: TradeAgreement) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        agreement.accordCoSouscritEquilibre = false
        Timber.d("Client non eligible à e.quilibre $error")
    }
}
