/*
 * Sets the banner view model's consumption-message use case from the Toothpick scope that injects
 * it.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner;

import com.zalvonex.edfetmoi.domain.usecase.banner.consumption.GetConsumptionMessageUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BannerMessageViewModel__MemberInjector implements MemberInjector<BannerMessageViewModel> {
  @Override
  public void inject(BannerMessageViewModel target, Scope scope) {
    // Only this field is set here; the view model's other members are left as they are.
    target.getConsumptionMessageUseCase = scope.getInstance(GetConsumptionMessageUseCase.class);
  }
}
