/*
 * Adapts a Kotlin Function1 to an RxJava Function. switchId picks which of four
 * observeDailyWeather helpers applies that function to each input. Ids 0, 1 and 2 each reach their
 * own helper, while every other id, such as 3 or -1, reaches the default one. The function and the
 * id are fixed at construction.
 */
package com.zalvonex.edfdata.repository.dailyweather;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class DailyWeatherDispatchFunction implements Function {
    public final Function1 function;
    public final int switchId;

    public DailyWeatherDispatchFunction(int switchId, Function1 function) {
        this.switchId = switchId;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        // switchId selects which mapping body applies the function
        switch(this.switchId) {
            case 0:
                return DailyWeatherRepository$observeDailyWeather$1.applyFunction(this.function, input);
            case 1:
                return DailyWeatherRepository$observeDailyWeather$1$1.applyFunction(this.function, input);
            case 2:
                return DailyWeatherRepository$observeDailyWeather$1$1$1.applyFunction(this.function, input);
            default:
                return DailyWeatherRepository$observeDailyWeather$1$1$1$1.applyFunction(this.function, input);
        }
    }
}
