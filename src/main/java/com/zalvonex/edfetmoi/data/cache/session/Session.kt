package com.zalvonex.edfetmoi.data.cache.session

import com.zalvonex.edfdata.repository.consent.local.ConsentDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.cache.ISession
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.AuthenticationCallbackState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.AuthenticationCallbackV2
import android.content.Context
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison
import com.zalvonex.edfetmoi.data.network.edelia.api.GetElecSimilarHomeYearlyComparisonEdeliaAPI
import com.zalvonex.edfetmoi.data.network.edelia.api.GetGasSimilarHomeYearlyComparisonEdeliaAPI
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.YearlySimilarHomeComparisonCallback
import io.reactivex.Single

/**
 * In-memory session of the signed-in user: the trade agreements loaded after sign-in (or after a
 * refresh of the list) and the one selected by default.
 *
 * One session at a time lives in [instance]; it is null before sign-in and after the session is
 * closed. Every static accessor reads the live instance, so nothing of a closed session stays
 * reachable.
 */
class Session(override val tradeAgreements: List<TradeAgreement>) : ISession {

    /**
     * The same agreements, keyed by [buildTradeAgreementKey] of their business partner id and own
     * id. Agreements without an entity have no key and are left out.
     */
    val sessionData: Map<String, TradeAgreement> = LinkedHashMap<String, TradeAgreement>().apply {
        tradeAgreements.forEach { tradeAgreement ->
            tradeAgreement.tradeAgreementEntity?.let { put(buildTradeAgreementKey(it.bp.id, it.id), tradeAgreement) }
        }
    }

    override var defaultTradeAgreement: TradeAgreement? = null

    companion object {

        /**
         * The live session, or null when nobody is signed in (setting it to null closes it).
         */
        @JvmField
        @Volatile
        var instance: Session? = null

        /**
         * The trade agreement selected in the session, null without a session. Setting it without a
         * session does nothing.
         */
        var defaultTradeAgreement: TradeAgreement?
            get() = instance?.defaultTradeAgreement
            set(value) {
                instance?.defaultTradeAgreement = value
            }

        // The names below are the other ones callers use for the selected trade agreement (Kotlin
        // callers only, hence no static forms).

        @JvmName("defaultTradeAgreement")
        fun getDefaultTradeAgreement(): TradeAgreement? = defaultTradeAgreement

        val tradeAgreement: TradeAgreement?
            get() = defaultTradeAgreement

        @JvmName("tradeAgreement")
        fun getTradeAgreement(): TradeAgreement? = defaultTradeAgreement

        val currentTradeAgreement: TradeAgreement?
            get() = defaultTradeAgreement

        @JvmName("currentTradeAgreement")
        fun getCurrentTradeAgreement(): TradeAgreement? = defaultTradeAgreement

        val selectedTradeAgreement: TradeAgreement?
            get() = defaultTradeAgreement

        val tradeAgreementSelectedInCache: TradeAgreement?
            get() = defaultTradeAgreement

        @JvmName("tradeAgreementSelectedInCache")
        fun getTradeAgreementSelectedInCache(): TradeAgreement? = defaultTradeAgreement

        val current: TradeAgreement?
            get() = defaultTradeAgreement

        @JvmName("currentValue")
        fun getCurrent(): TradeAgreement? = defaultTradeAgreement

        fun current(): TradeAgreement? = defaultTradeAgreement

        /**
         * The key of a trade agreement in [sessionData].
         */
        @JvmStatic
        fun buildTradeAgreementKey(bpId: String?, tradeAgreementId: String?): String = "${bpId}_$tradeAgreementId"

        /**
         * The session's trade agreement of this business partner with this id. When the session
         * has none (or there is no session) this is a blank agreement, without entity, which
         * callers take as "not found".
         */
        @JvmStatic
        fun findTradeAgreement(bpId: String?, tradeAgreementId: String?): TradeAgreement =
            instance?.sessionData?.get(buildTradeAgreementKey(bpId, tradeAgreementId)) ?: TradeAgreement()

        @JvmStatic
        fun getTradeAgreement(bpId: String?, tradeAgreementId: String?): TradeAgreement =
            findTradeAgreement(bpId, tradeAgreementId)

        /**
         * Opens a new session on this list of trade agreements and makes it [instance]. A
         * selection of the previous session is carried over when the new list still holds that
         * agreement (the list is reloaded after a change made on the web site, for instance).
         */
        @JvmStatic
        fun open(tradeAgreementEntities: List<TradeAgreementEntity>): Session {
            val previousSelection = instance?.defaultTradeAgreement?.tradeAgreementEntity
            val session = Session(tradeAgreementEntities.map { entity ->
                TradeAgreement().apply { tradeAgreementEntity = entity }
            })
            if (previousSelection != null) {
                session.defaultTradeAgreement =
                    session.sessionData[buildTradeAgreementKey(previousSelection.bp.id, previousSelection.id)]
            }
            instance = session
            electricityComparisons = emptyList()
            gasComparisons = emptyList()
            // The agreements' consents are read again from the consents service when next asked.
            ConsentDataStore.clearAll()
            return session
        }

        /**
         * The last yearly comparisons with similar homes loaded for the selected site (electricity
         * and gas), empty until loaded; a new session starts without them.
         */
        @JvmField
        @Volatile
        var electricityComparisons: List<YearlySimilarHomeComparison> = emptyList()

        @JvmField
        @Volatile
        var gasComparisons: List<YearlySimilarHomeComparison> = emptyList()

        /**
         * Loads the electricity comparisons from the given date, keeps them in
         * [electricityComparisons], then hands them to the callback.
         */
        @JvmStatic
        fun getElectricitySimilarHomeComparisons(context: Context, date: String, callback: YearlySimilarHomeComparisonCallback) {
            GetElecSimilarHomeYearlyComparisonEdeliaAPI.getSimilarHomeYearlyComparison(context, date, keeping(callback) { electricityComparisons = it })
        }

        /** As [getElectricitySimilarHomeComparisons], for gas ([gasComparisons]). */
        @JvmStatic
        fun getGasSimilarHomeComparisons(context: Context, date: String, callback: YearlySimilarHomeComparisonCallback) {
            GetGasSimilarHomeYearlyComparisonEdeliaAPI.getGasSimilarHomeYearlyComparison(context, date, keeping(callback) { gasComparisons = it })
        }

        private fun keeping(
            callback: YearlySimilarHomeComparisonCallback,
            keep: (List<YearlySimilarHomeComparison>) -> Unit
        ) = object : YearlySimilarHomeComparisonCallback() {
            override fun onSuccess(list: List<YearlySimilarHomeComparison>) {
                keep(list)
                callback.onSuccess(list)
            }

            override fun onError(isOffline: Boolean, errorCode: String) = callback.onError(isOffline, errorCode)

            override fun onComplete() = callback.onComplete()

            override fun onSessionExpired() = callback.onSessionExpired()

            override fun onUnauthorized() = callback.onUnauthorized()
        }

        /**
         * Opens the session (see [open]) and hands its trade agreements to the callback. An empty
         * list is a valid session too.
         */
        @JvmStatic
        fun create(tradeAgreementEntities: List<TradeAgreementEntity>, callback: AuthenticationCallbackV2) {
            callback.onTradeAgreementsLoaded(open(tradeAgreementEntities).tradeAgreements)
        }

        @JvmStatic
        fun handleTradeAgreements(tradeAgreementEntities: List<TradeAgreementEntity>, callback: AuthenticationCallbackV2) =
            create(tradeAgreementEntities, callback)

        @JvmStatic
        fun saveTradeAgreements(tradeAgreementEntities: List<TradeAgreementEntity>, callback: AuthenticationCallbackV2) =
            create(tradeAgreementEntities, callback)

        /**
         * Rx form of [create]: opens the session on the list (its TradeAgreementEntity items) and
         * emits the outcome.
         */
        @JvmStatic
        fun createSession(tradeAgreementEntities: List<*>): Single<AuthenticationCallbackState> =
            Single.fromCallable {
                val session = open(tradeAgreementEntities.filterIsInstance<TradeAgreementEntity>())
                AuthenticationCallbackState.AuthenticationSuccess(session.tradeAgreements)
            }
    }
}
