/*
 * Wraps a SqliteSmartMonthlyElecConsumptions record as the monthly electricity GlobalConsumptions
 * case.
 */
package com.zalvonex.edfdata.database

import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumptions.models.SqliteSmartMonthlyElecConsumptions

class MonthlyElec(val consumptions: SqliteSmartMonthlyElecConsumptions) : GlobalConsumptions()
