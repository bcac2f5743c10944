/*
 * Sets the GetUniqueDbIdentifierForPrimaryKeyUseCase field of TransformRawNewsToNewsROUseCase from
 * the given scope by direct assignment, which requires that field to be visible within this
 * package.
 */
package com.zalvonex.edfdata.repository.news.mapper;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniqueDbIdentifierForPrimaryKeyUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawNewsToNewsROUseCase__MemberInjector implements MemberInjector<TransformRawNewsToNewsROUseCase> {
  @Override
  public void inject(TransformRawNewsToNewsROUseCase target, Scope scope) {
    target.getUniqueDbIdentifierForPrimaryKeyUseCase = scope.getInstance(GetUniqueDbIdentifierForPrimaryKeyUseCase.class);
  }
}
