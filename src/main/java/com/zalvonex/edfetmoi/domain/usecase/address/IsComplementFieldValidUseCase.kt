package com.zalvonex.edfetmoi.domain.usecase.address

/**
 * Whether an address complement may be sent: only ASCII letters, digits, whitespace and the
 * characters U+00C0 to U+00FF. An empty complement is valid.
 */
class IsComplementFieldValidUseCase {

    fun execute(complement: String): Boolean = complement.matches(COMPLEMENT_PATTERN)

    private companion object {
        val COMPLEMENT_PATTERN = "[A-Za-z\u00c0-\u00ff0-9\\s]*".toRegex()
    }
}
