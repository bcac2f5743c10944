/*
 * Builds GetLoyaltyClubSpannableTextUseCase for Toothpick by taking Resources from the scope it is
 * handed. Each of the five annotation queries answers false, so the instance is not kept as a
 * singleton or tied to a scope. Every request therefore makes a new use case.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub;

import android.content.res.Resources;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetLoyaltyClubSpannableTextUseCase__Factory implements Factory<GetLoyaltyClubSpannableTextUseCase> {

  @Override public GetLoyaltyClubSpannableTextUseCase createInstance(Scope scope) {
    // The given scope is used unchanged, so Resources must be bound in the caller's scope or in
    // one of its parents.
    Scope targetScope = getTargetScope(scope);
    Resources resources = targetScope.getInstance(Resources.class);
    GetLoyaltyClubSpannableTextUseCase getLoyaltyClubSpannableTextUseCase = new GetLoyaltyClubSpannableTextUseCase(resources);
    return getLoyaltyClubSpannableTextUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
