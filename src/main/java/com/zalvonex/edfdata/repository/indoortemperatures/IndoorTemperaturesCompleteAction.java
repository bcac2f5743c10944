/*
 * An RxJava Action that, when run, clears the cache of either the daily or the hourly indoor
 * temperatures repository, choosing the target by an integer type fixed at construction. The
 * stored repository is cast to the matching concrete class, so the type and the repository passed
 * in must agree or the cast fails.
 */
package com.zalvonex.edfdata.repository.indoortemperatures;

import com.zalvonex.edfdata.repository.NewsFeedRepository;

import io.reactivex.functions.Action;

public final class IndoorTemperaturesCompleteAction implements Action {

    /* 0 targets the daily repository, any other value the hourly one. */
    public final int type;

    public final NewsFeedRepository repository;

    @Override
    public final void run() {
        NewsFeedRepository repository = this.repository;
        switch (this.type) {
            case 0:
                DailyIndoorTemperaturesRepository$observeDailyIndoorTemperatures$1.invalidateCache((DailyIndoorTemperaturesRepository) repository);
                return;
            default:
                HourlyIndoorTemperaturesRepository$observeHourlyIndoorTemperatures$1.invalidateCache((HourlyIndoorTemperaturesRepository) repository);
                return;
        }
    }

    public IndoorTemperaturesCompleteAction(NewsFeedRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }
}
