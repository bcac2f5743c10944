/*
 * RxJava Action that hands a key and a list of items to one of three save helpers, for historical,
 * electricity or gas consumption, picked by kind.
 */
package com.zalvonex.edfdata.repository.consumption;

import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity;

import io.reactivex.functions.Action;

import java.util.List;

public final class ConsumptionSaveAction implements Action {
    public final int kind;
    public final Object target;
    public final String key;
    public final List items;

    /**
     * kind is the last argument here, although it is the first field.
     */
    public ConsumptionSaveAction(Object target, String key, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.items = items;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        List items = this.items;
        String key = this.key;
        Object target = this.target;
        // Kind 0 treats target as a CurrentTradeAgreementEntity, kind 1 as a
        // MonthlyElecConsumptionsRepository, and any other value, such as 2 or -1, as a
        // MonthlyGasConsumptionsLocalRepository. A target of the wrong type makes the cast throw
        // ClassCastException, and key and items are passed on unchecked.
        switch (kind) {
            case 0: {
                ConsumptionRepository$observeHistoricalConsumption$1$saveFunction$1.b((CurrentTradeAgreementEntity)target, key, items);
                return;
            }
            case 1: {
                MonthlyElecConsumptionsRepository$observeMonthlyElecConsumptions$1$saveFunction$1.b((MonthlyElecConsumptionsRepository)target, key, items);
                return;
            }
            default: {
                MonthlyGasConsumptionsLocalRepository$observeMonthlyGasConsumptions$1$saveFunction$1.b((MonthlyGasConsumptionsLocalRepository)target, key, items);
                return;
            }
        }
    }
}
