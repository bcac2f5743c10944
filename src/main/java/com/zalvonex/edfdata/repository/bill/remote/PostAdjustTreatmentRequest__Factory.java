/*
 * Produces PostAdjustTreatmentRequest objects for Toothpick by constructing an empty instance and
 * then running the stored member injector, which sets its check-code use case from the scope. With
 * every annotation flag false, the scope does not cache the request, so each lookup gets a newly
 * built and injected one.
 */
package com.zalvonex.edfdata.repository.bill.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PostAdjustTreatmentRequest__Factory implements Factory<PostAdjustTreatmentRequest> {
  /**
   * Created once with the factory and reused on every createInstance call.
   */
  private MemberInjector<PostAdjustTreatmentRequest> memberInjector = new PostAdjustTreatmentRequest__MemberInjector();

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public PostAdjustTreatmentRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostAdjustTreatmentRequest postAdjustTreatmentRequest = new PostAdjustTreatmentRequest();
    // Runs after the constructor, so the constructor cannot depend on the injected use case;
    // targetScope is the same scope passed in.
    memberInjector.inject(postAdjustTreatmentRequest, targetScope);
    return postAdjustTreatmentRequest;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
