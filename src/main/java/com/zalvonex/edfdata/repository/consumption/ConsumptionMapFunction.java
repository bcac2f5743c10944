/*
 * Adapts a Kotlin mapper into an RxJava Function that hands each value, with the mapper, to the
 * electricity or the gas monthly consumption helper, chosen by kind.
 */
package com.zalvonex.edfdata.repository.consumption;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ConsumptionMapFunction implements Function {
    public final int kind;
    public final Function1 mapper;

    public ConsumptionMapFunction(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Function1 mapper = this.mapper;
        // Kind 0 leaves the switch and reaches the electricity call; any other kind, for example 1
        // or -1, takes default and goes to the gas call.
        switch (kind) {
            default: {
                return MonthlyGasConsumptionsLocalRepository$observeMonthlyGasConsumptions$1.c(mapper, value);
            }
            case 0: 
        }
        return MonthlyElecConsumptionsRepository$observeMonthlyElecConsumptions$1.d(mapper, value);
    }
}
