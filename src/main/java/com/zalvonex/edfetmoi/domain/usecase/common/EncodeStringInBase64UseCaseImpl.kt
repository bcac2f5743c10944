package com.zalvonex.edfetmoi.domain.usecase.common

import android.util.Base64

/**
 * Standard Base64 alphabet, padded, on a single line (no line breaks are inserted).
 */
class EncodeStringInBase64UseCaseImpl : EncodeStringInBase64UseCase {
    override fun execute(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
