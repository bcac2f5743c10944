/*
 * Holds one row of the sqliteBillPayment table, where only identifier is required. Adapter
 * converts the date to and from its Long column.
 */
package com.zalvonex.edfetmoi.legacydatastores.billpayment.models

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

public data class SqliteBillPayment(
  public val identifier: String,
  public val amount: Double?,
  public val isBillNew: Boolean?,
  public val dateToPay: String?,
  public val accordContractId: String?,
  public val date: Date?,
) {
  public class Adapter(
    public val dateAdapter: ColumnAdapter<Date, Long>,
  )
}
