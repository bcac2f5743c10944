/*
 * Wraps a SqliteYearlyGasConsumptions record as the yearly gas GlobalConsumptions case.
 */
package com.zalvonex.edfdata.database

import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models.SqliteYearlyGasConsumptions

class YearlyGas(val consumptions: SqliteYearlyGasConsumptions) : GlobalConsumptions()
