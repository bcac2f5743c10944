/*
 * Fills the three injected fields of GetNewsFromRequest, a raw-news transform and two news
 * filters, each taken from the supplied Toothpick scope.
 */
package com.zalvonex.edfdata.repository.news.remote;

import com.zalvonex.edfdata.repository.news.mapper.TransformRawNewsToNewsROUseCase;
import com.zalvonex.edfetmoi.domain.usecase.news.FilterNewsByOffersUseCase;
import com.zalvonex.edfetmoi.domain.usecase.news.FilterNewsROAfterConsentDateUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetNewsFromRequest__MemberInjector implements MemberInjector<GetNewsFromRequest> {
  @Override
  public void inject(GetNewsFromRequest target, Scope scope) {
    // Each field gets its own lookup, so all three types must be obtainable from the scope.
    target.transformRawNewsToNewsROUseCase = scope.getInstance(TransformRawNewsToNewsROUseCase.class);
    target.filterNewsROAfterConsentDateUseCase = scope.getInstance(FilterNewsROAfterConsentDateUseCase.class);
    target.filterNewsByOffersUseCase = scope.getInstance(FilterNewsByOffersUseCase.class);
  }
}
