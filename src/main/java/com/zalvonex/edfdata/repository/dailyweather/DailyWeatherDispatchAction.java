/*
 * Wraps one of two daily-weather repository operations as an RxJava Action, chosen by switchId.
 * The constructor stores the repository, the source and the id; run then dispatches on the id. The
 * source is cast only inside run, so a source of the wrong type fails when the action runs, not
 * when it is built.
 */
package com.zalvonex.edfdata.repository.dailyweather;

import io.reactivex.functions.Action;

import java.util.List;

public final class DailyWeatherDispatchAction implements Action {
    public final DailyWeatherRepository repository;
    public final Object source;
    public final int switchId;

    public DailyWeatherDispatchAction(DailyWeatherRepository repository, Object source, int switchId) {
        this.switchId = switchId;
        this.repository = repository;
        this.source = source;
    }

    @Override
    public final void run() {
        Object source = this.source;
        DailyWeatherRepository repository = this.repository;
        // switchId selects which action body runs
        switch (this.switchId) {
            case 0:
                DailyWeatherRepository$observeDailyWeather$1.runWithRepository(repository, (String) source);
                return;
            // Any id other than 0, such as 1 or -1, falls here and casts source to List.
            default:
                DailyWeatherRepository$observeDailyWeather$1$saveFunction$1.saveItems(repository, (List) source);
                return;
        }
    }
}
