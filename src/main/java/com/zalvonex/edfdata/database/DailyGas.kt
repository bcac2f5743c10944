/*
 * Wraps a SQLite daily gas consumption record as a DailyConsumption case.
 */
package com.zalvonex.edfdata.database

import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption

class DailyGas(val consumptions: SqliteDailyGasConsumption) : DailyConsumption()
