/*
 * Injects a yearly gas comparisons request. The fields declared on the base request class are
 * filled first by that class's injector, then the gas transform use case is looked up in the given
 * scope and assigned.
 */
package com.zalvonex.edfdata.repository.similarHome.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import com.zalvonex.edfdata.repository.similarHome.mapper.TransformRawSimilarHomeYearGasComparisonToEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeYearlyGasComparisonsRequest__MemberInjector implements MemberInjector<GetSimilarHomeYearlyGasComparisonsRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override public void inject(GetSimilarHomeYearlyGasComparisonsRequest target, Scope scope) {
    // Inherited fields are covered only by this superclass injector call, since the line below
    // sets just the subclass's own field.
    this.superMemberInjector.inject(target, scope);
    target.transformRawSimilarHomeYearGasComparisonToEntityUseCase = scope.getInstance(TransformRawSimilarHomeYearGasComparisonToEntityUseCase.class);
  }
}
