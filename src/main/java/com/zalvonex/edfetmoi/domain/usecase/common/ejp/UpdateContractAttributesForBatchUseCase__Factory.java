/*
 * Lets Toothpick build UpdateContractAttributesForBatchUseCase through its @Inject constructor.
 * The use case holds no fields; its only work, writing the pricing_structures attribute of the
 * push user, happens in updateAttributes.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.ejp;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick factory of UpdateContractAttributesForBatchUseCase: unscoped, each request builds a new instance.
 */
public final class UpdateContractAttributesForBatchUseCase__Factory implements Factory<UpdateContractAttributesForBatchUseCase> {
  @Override
  public UpdateContractAttributesForBatchUseCase createInstance(Scope scope) {
    // Nothing is injected afterwards: the class declares no @Inject fields, so this factory keeps
    // no member injector.
    UpdateContractAttributesForBatchUseCase useCase = new UpdateContractAttributesForBatchUseCase();
    return useCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
