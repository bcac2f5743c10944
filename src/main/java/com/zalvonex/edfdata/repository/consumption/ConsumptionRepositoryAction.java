/*
 * Wraps a repository and a kind into an RxJava Action whose run passes that repository to the
 * electricity or the gas monthly consumption helper.
 */
package com.zalvonex.edfdata.repository.consumption;

import com.zalvonex.edfdata.repository.NewsFeedRepository;

import io.reactivex.functions.Action;

public final class ConsumptionRepositoryAction implements Action {
    public final int kind;
    public final NewsFeedRepository repository;

    public ConsumptionRepositoryAction(NewsFeedRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NewsFeedRepository repository = this.repository;
        // Kind 0 leaves the switch for the electricity helper and any other kind takes the gas
        // helper. Each path casts the repository, so it must be a
        // MonthlyElecConsumptionsRepository for 0 or a MonthlyGasConsumptionsLocalRepository
        // otherwise, or ClassCastException is thrown.
        switch (kind) {
            default: {
                MonthlyGasConsumptionsLocalRepository$observeMonthlyGasConsumptions$1.d((MonthlyGasConsumptionsLocalRepository)repository);
                return;
            }
            case 0: 
        }
        MonthlyElecConsumptionsRepository$observeMonthlyElecConsumptions$1.c((MonthlyElecConsumptionsRepository)repository);
    }
}
