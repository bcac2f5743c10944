package com.zalvonex.edfetmoi.domain.usecase.bills.document

import java.util.regex.Pattern

/**
 * Whether a bill's address is a direct link to the document store (an https address on the
 * documents host), which is opened as it is instead of downloading the PDF.
 */
class CheckUrlAwsUseCase {

    fun execute(address: String?): Boolean =
        address != null && DIRECT_DOCUMENT_URL.matcher(address).find()

    operator fun invoke(address: String?): Boolean = execute(address)

    private companion object {
        val DIRECT_DOCUMENT_URL: Pattern = Pattern.compile("^https:\\/\\/[a-z.]*docs\\.example\\/.*\$")
    }
}
