/*
 * Fills the two use-case fields of an already built SwitchNewLoadCurveBehaviorWsProcessingUseCase.
 * For each field it asks the scope for an instance of the field's type and casts the result. The
 * factory above calls it right after construction.
 */
package com.zalvonex.edfdata.repository.loadcurve.mapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SwitchNewLoadCurveBehaviorWsProcessingUseCase__MemberInjector implements MemberInjector<SwitchNewLoadCurveBehaviorWsProcessingUseCase> {
  @Override public void inject(SwitchNewLoadCurveBehaviorWsProcessingUseCase target, Scope scope) {
    // Both lookups go through the same scope that the factory passes in, so the bindings of that
    // scope decide which objects are injected.
    target.getIsNouvelleCdcActiveUseCase = (com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract.GetIsNouvelleCdcActiveUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract.GetIsNouvelleCdcActiveUseCase.class);
    target.addMissingDayToLoadCurveListIfNeededUseCase = (com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddMissingDayToLoadCurveListIfNeededUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddMissingDayToLoadCurveListIfNeededUseCase.class);
  }
}
