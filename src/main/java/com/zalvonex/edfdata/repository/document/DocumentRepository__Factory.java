/*
 * Creates DocumentRepository for Toothpick and injects its data store and document request.
 * getTargetScope returns the root scope, and the scope and singleton flags are true. Toothpick
 * therefore keeps one instance in the root scope and shares it with child scopes.
 */
package com.zalvonex.edfdata.repository.document;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DocumentRepository__Factory implements Factory<DocumentRepository> {
  private MemberInjector<DocumentRepository> memberInjector = new DocumentRepository__MemberInjector();

  @Override
  public DocumentRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DocumentRepository documentRepository = new DocumentRepository();
    memberInjector.inject(documentRepository, targetScope);
    return documentRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The injector receives this root scope, so the repository's dependencies also resolve from
    // the root, whatever scope made the request.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
