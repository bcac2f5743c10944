/*
 * Injects a yearly electricity comparison request in two stages. First it fills the fields
 * declared by BaseEdeliaAppRequest through that class's own injector, then it sets the
 * years-parameter and transform use cases. Both stages read from the same scope that is passed in.
 */
package com.zalvonex.edfdata.repository.comparison.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;
import com.zalvonex.edfdata.repository.comparison.mapper.TransformYearlyEnergiesComparisonsToRoUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetYearlyElecEnergiesComparisonsRequest__MemberInjector implements MemberInjector<GetYearlyElecEnergiesComparisonsRequest> {
  private MemberInjector<BaseEdeliaAppRequest> superMemberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public void inject(GetYearlyElecEnergiesComparisonsRequest target, Scope scope) {
    // Runs before the subclass fields are set, so the inherited members are filled too. Without
    // it, the base request's fields would stay unset.
    this.superMemberInjector.inject(target, scope);
    target.getYearsParameterUseCase = scope.getInstance(com.zalvonex.edfdata.repository.comparison.usecase.GetYearsParameterUseCase.class);
    target.transformYearlyEnergiesComparisonsToRoUseCase = scope.getInstance(TransformYearlyEnergiesComparisonsToRoUseCase.class);
  }
}
