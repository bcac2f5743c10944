/*
 * Sets the one dependency of a PostAdjustTreatmentRequest by looking up
 * CheckCodeReturnByAdjustTreatmentClientUseCase in the scope.
 */
package com.zalvonex.edfdata.repository.bill.remote;

import com.zalvonex.edfdata.repository.bill.mapper.CheckCodeReturnByAdjustTreatmentClientUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for PostAdjustTreatmentRequest. */
public final class PostAdjustTreatmentRequest__MemberInjector implements MemberInjector<PostAdjustTreatmentRequest> {
  @Override public void inject(PostAdjustTreatmentRequest target, Scope scope) {
    // Assigns the field directly, so it must not be private.
    target.checkCodeReturnByAdjustTreatmentClientUseCase = scope.getInstance(CheckCodeReturnByAdjustTreatmentClientUseCase.class);
  }
}
