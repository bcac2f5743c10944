/*
 * Sets the getNewsFromRequest field of NewsRepository by asking the given Toothpick scope for a
 * GetNewsFromRequest instance.
 */
package com.zalvonex.edfdata.repository.news;

import com.zalvonex.edfdata.repository.news.remote.GetNewsFromRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsRepository__MemberInjector implements MemberInjector<NewsRepository> {
  @Override
  public void inject(NewsRepository target, Scope scope) {
    target.getNewsFromRequest = scope.getInstance(GetNewsFromRequest.class);
  }
}
