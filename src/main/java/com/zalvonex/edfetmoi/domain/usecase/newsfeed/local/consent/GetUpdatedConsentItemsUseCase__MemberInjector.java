/*
 * Fills the two dependency fields of a GetUpdatedConsentItemsUseCase by asking the given scope for
 * an UpdatedConsentRepository and a TransformUpdatedConsentROToNewsFeedListItemUseCase; it writes
 * the fields directly, so they must stay accessible to this class.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent;

import com.zalvonex.edfdata.repository.consent.remote.UpdatedConsentRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetUpdatedConsentItemsUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetUpdatedConsentItemsUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetUpdatedConsentItemsUseCase target, Scope scope) {
    target.updatedConsentRepository = scope.getInstance(UpdatedConsentRepository.class);
    target.transformUpdatedConsentROToNewsFeedListItemUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.TransformUpdatedConsentROToNewsFeedListItemUseCase.class);
  }
}
