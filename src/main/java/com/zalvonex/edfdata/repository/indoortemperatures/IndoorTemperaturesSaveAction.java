/*
 * An RxJava Action that, when run, saves a held list of entities into either the daily or the
 * hourly indoor temperatures repository, chosen by the integer type given at construction.
 */
package com.zalvonex.edfdata.repository.indoortemperatures;

import com.zalvonex.edfdata.repository.NewsFeedRepository;

import io.reactivex.functions.Action;

import java.util.List;

public final class IndoorTemperaturesSaveAction implements Action {

    /* 0 targets the daily repository, any other value the hourly one. */
    public final int type;

    public final NewsFeedRepository repository;

    public final List entities;

    @Override
    public final void run() {
        NewsFeedRepository repository = this.repository;
        List entities = this.entities;
        switch (this.type) {
            case 0:
                // The repository must be a DailyIndoorTemperaturesRepository when type is 0, or
                // this cast throws ClassCastException; type 1, 2 or any other non-zero value goes
                // to the hourly branch instead.
                DailyIndoorTemperaturesRepository$observeDailyIndoorTemperatures$1$saveFunction$1.saveEntities((DailyIndoorTemperaturesRepository) repository, entities);
                return;
            default:
                HourlyIndoorTemperaturesRepository$observeHourlyIndoorTemperatures$1$saveFunction$1.saveEntities((HourlyIndoorTemperaturesRepository) repository, entities);
                return;
        }
    }

    public IndoorTemperaturesSaveAction(NewsFeedRepository repository, List entities, int type) {
        this.type = type;
        this.repository = repository;
        this.entities = entities;
    }
}
