/*
 * Fills a GetTariffChangesRequest's injected fields from the given scope, and hands the inherited
 * fields to the base request's injector.
 */
package com.zalvonex.edfdata.repository.tariffchanges.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import com.zalvonex.edfdata.repository.tariffchanges.mapper.TransformRawToTariffChangesEntityUseCase;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * The base request's fields first, then the mapper, in superclass-then-subclass order.
 */
public final class GetTariffChangesRequest__MemberInjector implements MemberInjector<GetTariffChangesRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public void inject(GetTariffChangesRequest target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // getInstance on the unscoped mapper factory yields a fresh mapper, which this request then
    // keeps for its whole lifetime.
    target.transformRawToTariffChangesEntityUseCase = scope.getInstance(TransformRawToTariffChangesEntityUseCase.class);
  }
}
