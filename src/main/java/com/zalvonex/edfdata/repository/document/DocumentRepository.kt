package com.zalvonex.edfdata.repository.document

import io.reactivex.Observable

/**
 * The document (PDF bytes) composed for a trade agreement from the given data.
 */
interface DocumentRepository {
    fun observeComposerDocument(bpId: String, tradeAgreementId: String, xmlData: String): Observable<ByteArray>
}
