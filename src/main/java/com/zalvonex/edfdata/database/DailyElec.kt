/*
 * Wraps a SQLite daily electricity consumption record as a DailyConsumption case.
 */
package com.zalvonex.edfdata.database

import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption

class DailyElec(val consumptions: SqliteDailyElecConsumption) : DailyConsumption()
