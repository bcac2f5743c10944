/*
 * Sets a CarouselAdapter's listener field from the CarouselClickListener binding in the given
 * scope; the adapter factory runs it right after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarouselAdapter__MemberInjector implements MemberInjector<CarouselAdapter> {
  @Override public void inject(CarouselAdapter target, Scope scope) {
    target.listener = scope.getInstance(ICarouselContract.ViewEvent.CarouselClickListener.class);
  }
}
