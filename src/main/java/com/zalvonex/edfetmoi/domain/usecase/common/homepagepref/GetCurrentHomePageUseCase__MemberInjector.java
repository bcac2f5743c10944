/*
 * Sets GetCurrentHomePageUseCase's didUserPutNewsfeedForHomepageUseCase field to an instance taken
 * from the given scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetCurrentHomePageUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase target, Scope scope) {
    // The field is assigned directly, so it must stay non-private.
    target.didUserPutNewsfeedForHomepageUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.DidUserPutNewsfeedForHomepageUseCase.class);
  }
}
