/*
 * Callable that runs a monthly consumption query for a date range and key. It passes the
 * repository, start date, end date and key to the electricity or the gas helper chosen by kind,
 * and returns that helper's result as a plain Object.
 */
package com.zalvonex.edfdata.repository.consumption;

import com.zalvonex.edfdata.repository.NewsFeedRepository;

import java.util.Date;
import java.util.concurrent.Callable;

public final class MonthlyConsumptionCallable implements Callable {
    public final int kind;
    public final NewsFeedRepository repository;
    public final Date startDate;
    public final Date endDate;
    public final String key;

    /**
     * kind is the last parameter; the dates and key are stored as given, with no range or null
     * check here.
     */
    public MonthlyConsumptionCallable(NewsFeedRepository repository, Date startDate, Date endDate, String key, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.startDate = startDate;
        this.endDate = endDate;
        this.key = key;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Date startDate = this.startDate;
        String key = this.key;
        Date endDate = this.endDate;
        NewsFeedRepository repository = this.repository;
        // Kind 0 leaves the switch for the electricity helper and any other value goes to the gas
        // helper. The repository must match the cast on that branch, a
        // MonthlyElecConsumptionsRepository or a MonthlyGasConsumptionsLocalRepository, or
        // ClassCastException is thrown.
        switch (kind) {
            default: {
                return MonthlyGasConsumptionsLocalRepository$observeMonthlyGasConsumptions$1.b((MonthlyGasConsumptionsLocalRepository)repository, startDate, endDate, key);
            }
            case 0: 
        }
        return MonthlyElecConsumptionsRepository$observeMonthlyElecConsumptions$1.b((MonthlyElecConsumptionsRepository)repository, startDate, endDate, key);
    }
}
