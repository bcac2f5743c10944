/*
 * A Callable that returns what the chosen repository's stored-temperature lookup gives for a date
 * range and a reference, so the read runs only when something invokes call. The repository is cast
 * to the daily or hourly class according to the type, and the two must match.
 */
package com.zalvonex.edfdata.repository.indoortemperatures;

import com.zalvonex.edfdata.repository.NewsFeedRepository;

import java.util.Date;
import java.util.concurrent.Callable;

public final class ObserveIndoorTemperaturesCallable implements Callable {

    /* 0 targets the daily repository, any other value the hourly one. */
    public final int type;

    public final NewsFeedRepository repository;

    public final Date startDate;

    public final Date endDate;

    public final String reference;

    @Override
    public final Object call() {
        NewsFeedRepository repository = this.repository;
        switch (this.type) {
            case 0:
                return DailyIndoorTemperaturesRepository$observeDailyIndoorTemperatures$1.observeStoredTemperatures((DailyIndoorTemperaturesRepository) repository, this.startDate, this.endDate, this.reference);
            default:
                return HourlyIndoorTemperaturesRepository$observeHourlyIndoorTemperatures$1.observeStoredTemperatures((HourlyIndoorTemperaturesRepository) repository, this.startDate, this.endDate, this.reference);
        }
    }

    /**
     * All five values are captured once and reused on every call, so repeated calls query the same
     * range; start, end and reference are forwarded with no check for null or for start coming
     * after end.
     */
    public ObserveIndoorTemperaturesCallable(NewsFeedRepository repository, Date startDate, Date endDate, String reference, int type) {
        this.type = type;
        this.repository = repository;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reference = reference;
    }
}
