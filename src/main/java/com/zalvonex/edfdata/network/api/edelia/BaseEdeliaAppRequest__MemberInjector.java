/*
 * Fills the getFormattedDateForEdeliaWSUseCase field of a BaseEdeliaAppRequest with the unnamed
 * instance found in the given scope; no other field is set.
 */
package com.zalvonex.edfdata.network.api.edelia;

import com.zalvonex.edfetmoi.domain.usecase.edelia.GetFormattedDateForEdeliaWSUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseEdeliaAppRequest__MemberInjector implements MemberInjector<BaseEdeliaAppRequest> {
  @Override public void inject(BaseEdeliaAppRequest target, Scope scope) {
    target.getFormattedDateForEdeliaWSUseCase = scope.getInstance(GetFormattedDateForEdeliaWSUseCase.class);
  }
}
