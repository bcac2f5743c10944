package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract

/**
 * Whether the direct-debit subscription is switched on in the CMS enablers (the same enabler the
 * payments screens read): the carousel's payment button then leads to the customer area, else to
 * the e-mail to customer service.
 */
class IsEnabledDebitFeatureUseCase(
    private val enablerConfigurationRepository: EnablerConfigurationRepository
) : INewsFeedDomainContract.IsEnabledDebitFeatureUseCase {

    override fun isEnabled(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsSouscriptionPaActive()).isEnable
}
