/*
 * Creates SatisfactionSurveyRequest objects for Toothpick. createInstance keeps the caller's
 * scope, constructs the request, then lets SatisfactionSurveyRequest__MemberInjector set its HTTP
 * client and use-case fields before returning it.
 */
package com.zalvonex.edfdata.repository.satisfactionSurvey.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SatisfactionSurveyRequest__Factory implements Factory<SatisfactionSurveyRequest> {
  /**
   * This injector is typed to SatisfactionSurveyRequest itself, so the fields declared on that
   * class are the ones set.
   */
  private MemberInjector<SatisfactionSurveyRequest> memberInjector = new SatisfactionSurveyRequest__MemberInjector();

  @Override
  public SatisfactionSurveyRequest createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SatisfactionSurveyRequest satisfactionSurveyRequest = new SatisfactionSurveyRequest();
    memberInjector.inject(satisfactionSurveyRequest, scope);
    return satisfactionSurveyRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means the client and use cases come from the scope that
    // requested the object.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Every flag is false, so the request is not cached and each lookup creates a new instance.
    return false;
  }
}
