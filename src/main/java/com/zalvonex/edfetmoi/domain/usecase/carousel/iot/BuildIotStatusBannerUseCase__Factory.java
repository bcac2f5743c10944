/*
 * Toothpick factory for BuildIotStatusBannerUseCase: it constructs the object with no arguments,
 * then BuildIotStatusBannerUseCase__MemberInjector supplies three use cases from the scope. The
 * annotation queries all answer false, so the type is handled as unscoped and not singleton.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.iot;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildIotStatusBannerUseCase__Factory implements Factory<BuildIotStatusBannerUseCase> {
  private MemberInjector<BuildIotStatusBannerUseCase> memberInjector = new BuildIotStatusBannerUseCase__MemberInjector();

  @Override
  public BuildIotStatusBannerUseCase createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so the three dependencies resolve there.
    Scope targetScope = getTargetScope(scope);
    BuildIotStatusBannerUseCase buildIotStatusBannerUseCase = new BuildIotStatusBannerUseCase();
    // Construction must come first because injection writes fields on an existing instance.
    memberInjector.inject(buildIotStatusBannerUseCase, targetScope);
    return buildIotStatusBannerUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
