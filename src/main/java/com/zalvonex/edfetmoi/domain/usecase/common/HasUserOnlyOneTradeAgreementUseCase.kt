package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.data.cache.session.Session

/**
 * Whether the signed-in user holds exactly one trade agreement.
 */
class HasUserOnlyOneTradeAgreementUseCase {

    fun execute(): Boolean = Session.instance?.tradeAgreements?.size == 1
}
