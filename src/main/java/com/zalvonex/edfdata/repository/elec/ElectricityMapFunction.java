/*
 * RxJava Function that maps an upstream value into daily electricity data by delegating to one of
 * two static helpers, chosen by a kind fixed at construction. The stored transform is passed
 * through to that helper.
 */
package com.zalvonex.edfdata.repository.elec;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ElectricityMapFunction implements Function {
    public final int kind;

    public final Function1 transform;


    public ElectricityMapFunction(int kind, Function1 transform) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 1 uses the smart daily consumption helper. Every other kind, 0 included, falls to
        // the default branch and uses mapToDailyElecList.
        switch (kind) {
            default: {
                return ElectricityConsumptionRepository.mapToDailyElecList(transform, input);
            }
            case 1: {
                return ElectricityConsumptionRepository$observeSmartDailyElectricityConsumptions$1.mapToDailyElecListResult(transform, input);
            }
        }
    }
}
