/*
 * Holds Linky meter details and turns a slash-separated date into a readable label.
 */
package com.zalvonex.edfdata.repository.linky.model

import org.joda.time.LocalDateTime

data class LinkyEntity(
    val isGinko:Boolean,
    val statusLinky: LinkyStatus?,
    val laidMonth: String?,
    val communicatingDate: LocalDateTime?,
    val society: String?,
    val laidDate: LocalDateTime?) {

    /**
     * Only the first two slash-separated parts are used: "03/2021" gives converter("03") + "
     * 2021"; "03/" gives just converter("03") because dropLastWhile strips trailing empty parts;
     * "" gives "".
     */
    fun formatLinkyDateToLabelisedFormat(date: String, monthNumberToStringConverter: (String) -> String): String =
            date.split("/")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                    .let {
                        Pair(it.getOrNull(0), it.getOrNull(1))
                    }.let {
                        with(it) {
                            var dateAsString = ""
                            first?.let { dateAsString += monthNumberToStringConverter(it) }
                            // The space is added only when the converted first part left text
                            // before it.
                            second?.let { dateAsString += (if (dateAsString.isNotEmpty()) " " else "") +  """$it""" }
                            dateAsString
                        }
                    }

}
