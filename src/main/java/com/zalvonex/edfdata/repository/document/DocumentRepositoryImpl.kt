package com.zalvonex.edfdata.repository.document

import com.zalvonex.edfdata.repository.document.local.DocumentDataStore
import com.zalvonex.edfdata.repository.document.remote.PostComposerDocumentRequest

/**
 * [DocumentRepository] as the Koin module builds it, its two collaborators given.
 */
class DocumentRepositoryImpl(
    documentDataStore: DocumentDataStore,
    postComposerDocumentRequest: PostComposerDocumentRequest
) : DocumentRepository() {

    init {
        this.documentDataStore = documentDataStore
        this.postComposerDocumentRequest = postComposerDocumentRequest
    }
}
