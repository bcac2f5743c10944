/*
 * Time span from a start to an end date-time; nothing here checks that start precedes end.
 */
package domains.conso.entities

import kotlinx.datetime.LocalDateTime

data class Period(val startTime: LocalDateTime, val endTime: LocalDateTime)
