/*
 * Lets Toothpick build GetStreetNumberSuggestionViewStateUseCase: createInstance calls the
 * no-argument constructor, then hands the new object to
 * GetStreetNumberSuggestionViewStateUseCase__MemberInjector, which fills the address repository
 * and the network check from the target scope. Since no scope, singleton or releasable flag is
 * set, each lookup builds a fresh instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.address;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetStreetNumberSuggestionViewStateUseCase__Factory implements Factory<GetStreetNumberSuggestionViewStateUseCase> {
  private MemberInjector<GetStreetNumberSuggestionViewStateUseCase> memberInjector = new GetStreetNumberSuggestionViewStateUseCase__MemberInjector();

  @Override public GetStreetNumberSuggestionViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetStreetNumberSuggestionViewStateUseCase getStreetNumberSuggestionViewStateUseCase = new GetStreetNumberSuggestionViewStateUseCase();
    // Injection has to come before the return because execute reads both lateinit fields. A caller
    // given the object earlier would hit an uninitialized-property error on the first street
    // search.
    memberInjector.inject(getStreetNumberSuggestionViewStateUseCase, targetScope);
    return getStreetNumberSuggestionViewStateUseCase;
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
