package com.zalvonex.edfetmoi.domain.usecase.sowee

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeId
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeStatus

/**
 * Whether the contracts screen shows the Sowee block: when the customer has a known commercial
 * action (a Sowee subscription offer) with a known status.
 */
class IsSoweeFeatureVisibleUseCase(private val enablerConfigurationRepository: EnablerConfigurationRepository) {

    operator fun invoke(actions: List<ActionCommercialeEntity>): Boolean =
        actions.any { it.commercialeId != ActionCommercialeId.SOUSCRIPTION_INCONNU && it.statutId != ActionCommercialeStatus.STATUS_INCONNU }
}
