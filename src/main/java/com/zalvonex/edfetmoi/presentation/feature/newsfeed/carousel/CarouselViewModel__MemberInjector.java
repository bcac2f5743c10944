/*
 * Fills a CarouselViewModel's use case fields from a Toothpick scope: inject looks each one up by
 * its class key and assigns it straight to the target's field. Those fields must therefore be
 * non-private and visible from this package. The lookups don't depend on each other.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract;
import com.zalvonex.edfetmoi.domain.usecase.carousel.EnableAutoScrollUseCase;
import com.zalvonex.edfetmoi.domain.usecase.carousel.GetCarouselDataUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarouselViewModel__MemberInjector implements MemberInjector<CarouselViewModel> {
  @Override public void inject(CarouselViewModel target, Scope scope) {
    // Each use case must be resolvable from this scope or one of its parents.
    target.isEnabledDebitFeatureUseCase = scope.getInstance(INewsFeedDomainContract.IsEnabledDebitFeatureUseCase.class);
    // Keyed by a concrete class, unlike the debit and home page use cases, which are keyed by
    // their contract interfaces.
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
    target.getCarouselDataUseCase = scope.getInstance(GetCarouselDataUseCase.class);
    target.enableAutoScrollUseCase = scope.getInstance(EnableAutoScrollUseCase.class);
    // The key is the Rx contract interface, so the scope must bind this use case under that
    // interface.
    target.setHomePagePrefToNewsfeedUseCase = scope.getInstance(INewsFeedDomainContract.SetHomePagePrefToNewsfeedUseCaseRx.class);
  }
}
