/*
 * Wraps a SqliteYearlyElecConsumptions record as the yearly electricity GlobalConsumptions case.
 */
package com.zalvonex.edfdata.database

import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.SqliteYearlyElecConsumptions

class YearlyElec(val consumptions: SqliteYearlyElecConsumptions) : GlobalConsumptions()
