package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * Outcome of opening the user's session on a trade agreement list (Rx form of
 * AuthenticationCallbackV2).
 */
sealed class AuthenticationCallbackState {
    data class AuthenticationSuccess(@JvmField val tradeAgreements: List<TradeAgreement>) : AuthenticationCallbackState()
    data class AuthenticationFailed(val connectionUnavailable: Boolean, val errorCode: String? = null) : AuthenticationCallbackState()
}
