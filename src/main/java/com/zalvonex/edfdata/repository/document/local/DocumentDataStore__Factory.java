/*
 * Creates DocumentDataStore with its no-arg constructor and does no member injection. Its root
 * target scope and its true scope and singleton flags make Toothpick hold one shared instance.
 * DocumentRepository receives that instance when its injector looks it up.
 */
package com.zalvonex.edfdata.repository.document.local;

import toothpick.Factory;
import toothpick.Scope;

public final class DocumentDataStore__Factory implements Factory<DocumentDataStore> {
  @Override
  public DocumentDataStore createInstance(Scope scope) {
    return new DocumentDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
