/*
 * Injects a yearly electricity comparisons request. The fields declared on the base request class
 * are filled first by that class's own injector, then the electricity transform use case is looked
 * up in the given scope and assigned.
 */
package com.zalvonex.edfdata.repository.similarHome.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import com.zalvonex.edfdata.repository.similarHome.mapper.TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeYearlyElectricityComparisonsRequest__MemberInjector implements MemberInjector<GetSimilarHomeYearlyElectricityComparisonsRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override public void inject(GetSimilarHomeYearlyElectricityComparisonsRequest target, Scope scope) {
    // This injector assigns only the one field declared on the subclass, so inherited fields rely
    // on the superclass injector running here with the same scope.
    this.superMemberInjector.inject(target, scope);
    target.transformRawSimilarHomeYearElectricityComparisonToEntityUseCase = scope.getInstance(TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase.class);
  }
}
