/*
 * Row model for a consent update; its nested Adapter holds the DateAdapter that converts
 * updatedDate to and from stored milliseconds.
 */
package com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models

import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import java.util.Date

data class SqliteUpdatedConsent(
  val identifier: String,
  val consentType: String?,
  val updatedDate: Date?,
  val isAcceptance: Boolean?,
  val accordContractId: String?
) {
  class Adapter(
    public val updatedDateAdapter: DateAdapter
  )
}
