/*
 * Builds GetLoyaltyClubViewStateUseCase objects for a Toothpick scope. The no-argument constructor
 * creates the object, and the paired injector then supplies its four use-case collaborators from
 * the target scope before it is returned. Every annotation check is false, so each request
 * constructs a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetLoyaltyClubViewStateUseCase__Factory implements Factory<GetLoyaltyClubViewStateUseCase> {
  private MemberInjector<GetLoyaltyClubViewStateUseCase> memberInjector = new GetLoyaltyClubViewStateUseCase__MemberInjector();

  @Override
  public GetLoyaltyClubViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetLoyaltyClubViewStateUseCase getLoyaltyClubViewStateUseCase = new GetLoyaltyClubViewStateUseCase();
    // This step resolves four dependencies, one of them GetLoyaltyClubUrlUseCase with its own
    // dependencies, so most of the creation work happens here.
    memberInjector.inject(getLoyaltyClubViewStateUseCase, targetScope);
    return getLoyaltyClubViewStateUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
