package com.zalvonex.edfdata.repository.document.local

import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.ConcurrentHashMap

/**
 * The composed documents (PDF bytes) of the session, by trade agreement id. A root singleton of
 * the Toothpick scope.
 */
class DocumentDataStore {

    private val documentsByTradeAgreementId = ConcurrentHashMap<String, ByteArray>()

    fun saveDocument(tradeAgreementId: String, document: ByteArray): Completable =
        Completable.fromAction { documentsByTradeAgreementId[tradeAgreementId] = document }

    fun getDocument(tradeAgreementId: String): Maybe<ByteArray> =
        Maybe.fromCallable { documentsByTradeAgreementId[tradeAgreementId] }
}
