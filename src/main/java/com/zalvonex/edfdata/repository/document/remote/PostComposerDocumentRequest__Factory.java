/*
 * Toothpick factory that builds a PostComposerDocumentRequest with its no-argument constructor and
 * then fills its fields through the matching member injector. Those fields are resolved from the
 * scope the request is asked for in. Every annotation flag reports false, so nothing here ties the
 * instance to a scope or marks it as shared.
 */
package com.zalvonex.edfdata.repository.document.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PostComposerDocumentRequest__Factory implements Factory<PostComposerDocumentRequest> {
  private MemberInjector<PostComposerDocumentRequest> memberInjector;

  public PostComposerDocumentRequest__Factory() {
    // The injector is created once per factory and reused for every instance this factory makes.
    memberInjector = new PostComposerDocumentRequest__MemberInjector();
  }

  @Override
  public PostComposerDocumentRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostComposerDocumentRequest postComposerDocumentRequest = new PostComposerDocumentRequest();
    // Injection has to follow construction because the injector writes fields on the new object,
    // and skipping it leaves both use cases unset.
    memberInjector.inject(postComposerDocumentRequest, targetScope);
    return postComposerDocumentRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, so dependencies come from the requesting scope rather
    // than the root.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
