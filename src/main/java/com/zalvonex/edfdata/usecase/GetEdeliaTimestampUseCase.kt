/*
 * Builds a timestamp string for the current moment, using the wall-clock time in the zone named by
 * GlobalConstants.timeZone.
 */
package com.zalvonex.edfdata.usecase

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class GetEdeliaTimestampUseCase {

    fun getEdeliaTimestamp(): String {
        val edeliaDateFormatter = DateTimeFormat
            .forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(DateTimeZone.forID(GlobalConstants.timeZone))
        // The 'Z' is quoted fixed text, not an offset, so the digits are local time in that zone.
        return LocalDateTime(DateTimeZone.forID(GlobalConstants.timeZone)).toString(edeliaDateFormatter)
    }
}
