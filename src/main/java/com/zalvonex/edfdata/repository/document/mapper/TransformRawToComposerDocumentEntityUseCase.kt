package com.zalvonex.edfdata.repository.document.mapper

import android.util.Base64
import com.zalvonex.edfdata.repository.document.remote.RawComposerDocument

/**
 * The composed document's bytes, decoded from the Base64 content of the answer.
 */
class TransformRawToComposerDocumentEntityUseCase {

    fun execute(raw: RawComposerDocument): ByteArray =
        Base64.decode(raw.encodedDocument ?: throw IllegalStateException("No document in the response"), Base64.DEFAULT)
}
