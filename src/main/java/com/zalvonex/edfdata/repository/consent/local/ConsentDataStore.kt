/*
 * Keeps consent data in memory for the life of the process, in one shared singleton. It holds
 * three things: the latest list of consent lists, the consents for each trade agreement, and the
 * mail ids whose call has already returned. Getters give an empty list or an empty Maybe when
 * nothing is stored. clearAll empties all three stores together.
 */
package com.zalvonex.edfdata.repository.consent.local

import com.zalvonex.edfetmoi.data.repository.IClearableDataStore
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity
import io.reactivex.Maybe

object ConsentDataStore : IClearableDataStore {

    /**
     * Stores all last retrieved ConsentEntity list per trade agreement.
     */
    private var consentsByTradeAgreement: HashMap<String, List<ConsentEntity>> = hashMapOf()

    /**
     * Stores all last retrieved consent list.
     */
    private val consentsList = mutableListOf<ConsentListEntity>()

    /**
     * Store mailIds already loaded from WS call.
     */
    private val consentInCacheList = mutableSetOf<Int>()

    override fun clearAll() {
        consentsByTradeAgreement.clear()
        consentsList.clear()
        consentInCacheList.clear()
    }

    /**
     * Replaces the whole list, so saving an empty list makes getConsentList emit nothing.
     */
    fun saveConsents(consents: List<ConsentListEntity>) {
        consentsList.clear()
        consentsList.addAll(consents)
    }

    /**
     * Overwrites any earlier entry for the same id, and a null mailId records nothing for
     * hasAlreadyWsReturn.
     */
    fun saveConsent(tradeAgreementId: String, consents: List<ConsentEntity>, mailId: Int? = null) {
        consentsByTradeAgreement[tradeAgreementId] = consents
        mailId?.let { consentInCacheList.add(it) }
    }

    fun hasAlreadyWsReturn(mailId: Int): Boolean {
        return consentInCacheList.contains(mailId)
    }

    fun getConsents(tradeAgreementId: String): List<ConsentEntity> {
        return consentsByTradeAgreement[tradeAgreementId] ?: emptyList()
    }

    /**
     * A stored empty list still emits Maybe.just(emptyList), unlike getConsentList, which treats
     * empty as absent.
     */
    fun getConsentsAsync(tradeAgreementId: String): Maybe<List<ConsentEntity>> {
        val consents = consentsByTradeAgreement[tradeAgreementId]
        return when {
            consents != null -> Maybe.just(consents)
            else -> Maybe.empty()
        }
    }

    fun getConsentList(): Maybe<List<ConsentListEntity>> {
        return when {
            consentsList.isNotEmpty() -> Maybe.just(consentsList)
            else -> Maybe.empty()
        }
    }
}
