package com.zalvonex.edfetmoi.domain.usecase.edelia

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The current time as the consumption API's timestamps write it, in UTC:
 * "yyyy-MM-dd'T'HH:mm:ss'Z'".
 */
class GetFormattedDateForEdeliaWSUseCase {

    fun execute(): String = getFormattedDate()

    fun getFormattedDate(): String =
        SimpleDateFormat(EDELIA_DATE_FORMAT, Locale.FRANCE)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())

    private companion object {
        const val EDELIA_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
