/*
 * Sets the timeline refresh's one field, its newsfeed data use case, from the scope; the factory
 * calls this right after the constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class RefreshTimelineDataUseCase__MemberInjector implements MemberInjector<RefreshTimelineDataUseCase> {
  @Override
  public void inject(RefreshTimelineDataUseCase target, Scope scope) {
    target.getNewsfeedDataWSUseCase = scope.getInstance(GetNewsfeedDataWSUseCase.class);
  }
}
