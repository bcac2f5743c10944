/*
 * Either the current trade agreement's view data, or a data-less Error object.
 */
package com.zalvonex.edfetmoi.domain.data.contract

sealed class UserTradeAgreementViewState {
    data class CurrentTradeAgreementData(
        val userTradeAgreement: UserTradeAgreementView
    ) : UserTradeAgreementViewState()

    object Error : UserTradeAgreementViewState()
}
