/*
 * Toothpick factory that creates a SimilarHomeInducementCompleteProfileFragment with its
 * no-argument constructor. It then injects the fragment's fields through the matching member
 * injector, using the scope it was given.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SimilarHomeInducementCompleteProfileFragment__Factory implements Factory<SimilarHomeInducementCompleteProfileFragment> {
  /**
   * One injector instance is held per factory and reused for every fragment it builds.
   */
  private MemberInjector<SimilarHomeInducementCompleteProfileFragment> memberInjector = new SimilarHomeInducementCompleteProfileFragment__MemberInjector();

  @Override public SimilarHomeInducementCompleteProfileFragment createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    SimilarHomeInducementCompleteProfileFragment similarHomeInducementCompleteProfileFragment = new SimilarHomeInducementCompleteProfileFragment();
    // Fields are set only after construction, so the fragment's constructor cannot rely on the
    // view model, navigator or tracking helper.
    memberInjector.inject(similarHomeInducementCompleteProfileFragment, targetScope);
    return similarHomeInducementCompleteProfileFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
