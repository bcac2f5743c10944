package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Lets Toothpick build GetElecPdlNumberUseCase: each createInstance call returns a new,
 * member-less object made with the no-argument constructor.
 */
public final class GetElecPdlNumberUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.GetElecPdlNumberUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.GetElecPdlNumberUseCase createInstance(Scope scope) {
    return new com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.GetElecPdlNumberUseCase();
  }

  /**
   * The object is built in whatever scope asked for it, because no scope is tied to this class.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the five flags below is set, so this factory declares no singleton, releasable or
   * scope rule for the type.
   */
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
    return false;
  }
}
