/*
 * Fills the three dependency fields of GetConsumptionViewStateUseCase from the scope in the order
 * written, drawing types from the session, consumptiondetails and consumption packages. If one
 * lookup throws, the later fields stay unassigned.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionViewStateUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionViewStateUseCase target, Scope scope) {
      target.isTradeAgreementTerminatedUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase.class);
      // When served by its factory, this lookup runs its own injector and resolves one more
      // dependency.
      target.getConsumptionMenuItemsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase.class);
      target.getTabLayoutDeviceTypeUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase.class);
  }
}
