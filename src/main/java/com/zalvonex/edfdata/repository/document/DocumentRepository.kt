package com.zalvonex.edfdata.repository.document

import com.zalvonex.edfdata.repository.document.local.DocumentDataStore
import com.zalvonex.edfdata.repository.document.remote.PostComposerDocumentRequest
import io.reactivex.Observable

/**
 * The document (PDF bytes) composed for a trade agreement from the given data. Toothpick fills
 * the two fields; [DocumentRepositoryImpl] takes them in its constructor. Each call composes the
 * document again (the data may have changed); the last one is kept.
 */
open class DocumentRepository {

    lateinit var documentDataStore: DocumentDataStore
    lateinit var postComposerDocumentRequest: PostComposerDocumentRequest

    open fun observeComposerDocument(bpId: String, tradeAgreementId: String, xmlData: String): Observable<ByteArray> =
        postComposerDocumentRequest.execute(bpId, tradeAgreementId, xmlData)
            .flatMap { document ->
                documentDataStore.saveDocument(tradeAgreementId, document).toSingleDefault(document)
            }
            .toObservable()
}
