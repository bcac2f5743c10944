/*
 * Stores a LocalDateTime in a text column as its ISO-8601 string and parses that string back on
 * read.
 */
package services.dates

import app.cash.sqldelight.ColumnAdapter

import kotlinx.datetime.LocalDateTime

class LocalDateTimeAdapter : ColumnAdapter<LocalDateTime, String> {
  override fun decode(databaseValue: String): LocalDateTime = LocalDateTime.parse(databaseValue)
  override fun encode(value: LocalDateTime): String = value.toString()
}
