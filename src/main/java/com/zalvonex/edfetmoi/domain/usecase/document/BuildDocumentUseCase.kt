package com.zalvonex.edfetmoi.domain.usecase.document

import java.io.File

/**
 * Writes a received document into the app's cache (shared through the FileProvider) and gives
 * its file. A document of the same name is replaced.
 */
interface BuildDocumentUseCase {
    fun execute(fileName: String, content: ByteArray): File
}
