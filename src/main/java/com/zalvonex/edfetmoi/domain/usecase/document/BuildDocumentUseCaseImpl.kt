/*
 * Stores document bytes as a file under the cache's "documents" folder and returns that file.
 */
package com.zalvonex.edfetmoi.domain.usecase.document

import android.content.Context
import java.io.File

class BuildDocumentUseCaseImpl(
    private val context: Context
) : BuildDocumentUseCase {

    companion object {
        private const val DOCUMENTS_DIRECTORY = "documents"
    }

    override fun execute(fileName: String, content: ByteArray): File {
        // mkdirs creates the folder when it is missing and leaves an existing folder as it is.
        val directory = File(context.cacheDir, DOCUMENTS_DIRECTORY).apply { mkdirs() }
        // writeBytes overwrites any earlier file of the same name.
        return File(directory, fileName).apply { writeBytes(content) }
    }
}
