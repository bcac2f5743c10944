/*
 * Wraps a SqliteMonthlyGasConsumptions record as the monthly gas GlobalConsumptions case.
 */
package com.zalvonex.edfdata.database

import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions

class MonthlyGas(val consumptions: SqliteMonthlyGasConsumptions) : GlobalConsumptions()
