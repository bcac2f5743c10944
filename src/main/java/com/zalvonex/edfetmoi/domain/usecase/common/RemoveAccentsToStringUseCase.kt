package com.zalvonex.edfetmoi.domain.usecase.common

import java.text.Normalizer

/**
 * The text without its accents ("février" gives "fevrier"), so that labels compare whatever their
 * spelling.
 */
class RemoveAccentsToStringUseCase {

    fun execute(value: String): String =
        Normalizer.normalize(value, Normalizer.Form.NFD).replace(COMBINING_MARKS, "")

    operator fun invoke(value: String): String = execute(value)

    private companion object {
        val COMBINING_MARKS = Regex("\\p{Mn}+")
    }
}
