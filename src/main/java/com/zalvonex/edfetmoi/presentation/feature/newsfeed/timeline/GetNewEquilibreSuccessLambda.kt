/*
 * Success callback for the site content fetch: it hands the agreement and the returned entity to
 * the subscription status use case, then runs the caller's onSuccess action and logs the entity.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfdata.repository.equilibre.model.GetSiteContentEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.equilibre.UpdateEquilibreSubscriptionStatus
import timber.log.Timber

internal class GetNewEquilibreSuccessLambda(
    private val viewModel: NewsFeedViewModel,
    private val agreement: TradeAgreement,
    private val onSuccess: () -> Unit
) : Function1<GetSiteContentEntity, Unit> {
    override fun invoke(entity: GetSiteContentEntity) {
        (viewModel.updateEquilibreSubscriptionStatus.value as UpdateEquilibreSubscriptionStatus)
            .updateStatus(agreement, entity)
        onSuccess()
        Timber.d("GetSiteContent doOnSuccess $entity")
    }
}
