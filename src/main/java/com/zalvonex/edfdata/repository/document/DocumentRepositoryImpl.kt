package com.zalvonex.edfdata.repository.document

import com.zalvonex.edfdata.repository.document.local.DocumentDataStore
import com.zalvonex.edfdata.repository.document.remote.PostComposerDocumentRequest
import io.reactivex.Observable

/**
 * Each call composes the document again (the data may have changed); the last one is kept.
 */
class DocumentRepositoryImpl(
    private val documentDataStore: DocumentDataStore,
    private val postComposerDocumentRequest: PostComposerDocumentRequest
) : DocumentRepository {

    override fun observeComposerDocument(bpId: String, tradeAgreementId: String, xmlData: String): Observable<ByteArray> =
        postComposerDocumentRequest.execute(bpId, tradeAgreementId, xmlData)
            .flatMap { document ->
                documentDataStore.saveDocument(tradeAgreementId, document).toSingleDefault(document)
            }
            .toObservable()
}
