/*
 * Toothpick member injector that sets MonthlyComparisonsRepository's monthlyDataStore field to the
 * scope's ComparisonDataStore, so it must run before the repository reads that field.
 */
package com.zalvonex.edfdata.repository.monthlycomparisons;

import com.zalvonex.edfdata.repository.monthlycomparisons.local.ComparisonDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MonthlyComparisonsRepository__MemberInjector implements MemberInjector<MonthlyComparisonsRepository> {
    @Override // toothpick.MemberInjector
    public void inject(MonthlyComparisonsRepository target, Scope scope) {
        target.monthlyDataStore = scope.getInstance(ComparisonDataStore.class);
    }
}
