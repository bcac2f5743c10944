package com.zalvonex.edfetmoi.data.cache

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * The signed-in user's session as the DI graph hands it out (SessionProvider): the user's trade
 * agreements and the one selected by default.
 */
interface ISession {

    val tradeAgreements: List<TradeAgreement>

    var defaultTradeAgreement: TradeAgreement?
}
