/*
 * Replaces every stored consent update with a new list by deleting all rows and then inserting
 * each item, inside one transaction.
 */
package com.zalvonex.edfetmoi.legacydatastores.updateconsent

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.updatedconsent.models.SqliteUpdatedConsent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class UpdatedConsentDatastore(private val database: LegacyDatabase) {
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
  fun clearAndSaveAll(consentUpdatedList: List<SqliteUpdatedConsent>) {
    with(database) {
      // Running both steps in the transaction means a failing insert also undoes the delete.
      transaction {
        updatedConsentQueries.deleteAll()

        consentUpdatedList.forEach {
          updatedConsentQueries.insert(it)
        }
      }
    }
  }
}
