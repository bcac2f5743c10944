package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract

/**
 * Whether the signed-in user's session holds exactly one trade agreement (false without a
 * session).
 */
class HasUserOnlyOneTradeAgreementUseCase : INewsFeedDomainContract.HasUserOnlyOneTradeAgreementUseCase {

    fun execute(): Boolean = Session.instance?.tradeAgreements?.size == 1
}
