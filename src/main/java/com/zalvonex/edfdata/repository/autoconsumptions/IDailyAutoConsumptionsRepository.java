/*
 * Contract for streaming daily electricity auto-consumption rows between two dates as a Flowable
 * of lists. What forceRefresh does is left to the implementation.
 */
package com.zalvonex.edfdata.repository.autoconsumptions;

import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.SqliteElectricityAutoConsumptions;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

public interface IDailyAutoConsumptionsRepository {
    Flowable<List<SqliteElectricityAutoConsumptions>> observeDailyElectricityAutoConsumptions(Date startDate, Date endDate, boolean forceRefresh);
}
