package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import com.zalvonex.edfdata.repository.configuration.IConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery

/**
 * The period, in seconds, after which the loyalty club's web-view session is renewed: the CMS
 * configuration's access-token renewal duration of the club. The repository is set by
 * Toothpick's member injector (GetLoyaltyClubSessionTimerUseCase__MemberInjector).
 */
class GetLoyaltyClubSessionTimerUseCase {

    lateinit var configurationRepository: IConfigurationRepository

    fun execute(): Long =
        configurationRepository.getRemoteConfig(ConfigQuery.RenewalOxygeneAccessTokenDuration()).value.toLong()
}
