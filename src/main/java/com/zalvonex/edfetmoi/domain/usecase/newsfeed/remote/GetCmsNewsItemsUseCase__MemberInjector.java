/*
 * Sets the single GetCmsNewsDBUseCase field of a GetCmsNewsItemsUseCase to an instance taken from
 * the given Toothpick scope. The field is written directly, so it must be reachable from this
 * package.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.GetCmsNewsDBUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetCmsNewsItemsUseCase__MemberInjector implements MemberInjector<GetCmsNewsItemsUseCase> {
  @Override
  public void inject(GetCmsNewsItemsUseCase target, Scope scope) {
    target.getCmsNewsDbUseCase = scope.getInstance(GetCmsNewsDBUseCase.class);
  }
}
