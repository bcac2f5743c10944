/*
 * Fills a BuildIotStatusBannerUseCase's three fields from the scope: two use cases looked up
 * through the INewsFeedDomainContract nested types and IsIotCompatibleUseCase.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.iot;

import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildIotStatusBannerUseCase__MemberInjector implements MemberInjector<BuildIotStatusBannerUseCase> {
  @Override public void inject(BuildIotStatusBannerUseCase target, Scope scope) {
    // The nested contract types are the lookup keys, so the scope must bind them.
    target.getIotStatusUseCase = scope.getInstance(INewsFeedDomainContract.GetIotStatusUseCase.class);
    target.isIotCompatibleUseCase = scope.getInstance(IsIotCompatibleUseCase.class);
    target.getProfileSimpleUseCase = scope.getInstance(INewsFeedDomainContract.GetProfileSimpleUseCase.class);
  }
}
