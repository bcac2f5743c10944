package com.zalvonex.edfdata.repository.tradeagreement.local

import android.content.Context

/**
 * Remembers which of the customer's trade agreements is selected.
 */
class DefaultTradeAgreementDataStore(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun saveSelectedTradeAgreement(tradeAgreementId: String) {
        preferences.edit().putString(SELECTED_TRADE_AGREEMENT_ID, tradeAgreementId).apply()
    }

    /**
     * Null when none was selected yet.
     */
    fun getSelectedTradeAgreementId(): String? = preferences.getString(SELECTED_TRADE_AGREEMENT_ID, null)

    private companion object {
        const val PREFERENCES = "default_trade_agreement"
        const val SELECTED_TRADE_AGREEMENT_ID = "selected_trade_agreement_id"
    }
}
