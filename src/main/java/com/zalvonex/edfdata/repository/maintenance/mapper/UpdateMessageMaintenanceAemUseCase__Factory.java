/*
 * Toothpick factory that creates UpdateMessageMaintenanceAemUseCase with its no-argument
 * constructor and does no field injection, because the class has no fields to fill. Every
 * annotation flag returns false and the target scope is the caller's own scope, so each request
 * returns a new instance that is not tied to any scope.
 */
package com.zalvonex.edfdata.repository.maintenance.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateMessageMaintenanceAemUseCase__Factory implements Factory<UpdateMessageMaintenanceAemUseCase> {
  @Override public UpdateMessageMaintenanceAemUseCase createInstance(Scope scope) {
    UpdateMessageMaintenanceAemUseCase updateMessageMaintenanceAemUseCase = new UpdateMessageMaintenanceAemUseCase();
    return updateMessageMaintenanceAemUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
