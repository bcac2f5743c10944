package com.zalvonex.edfdata.network.api.arom.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Toothpick factory creating {@link AromHttpClientProvider} and injecting its members. */
public final class AromHttpClientProvider__Factory implements Factory<AromHttpClientProvider> {
  /**
   * This injector has no fields, so one instance is reused for every createInstance call.
   */
  private MemberInjector<AromHttpClientProvider> memberInjector =
      new AromHttpClientProvider__MemberInjector();

  /**
   * The returned scope is the scope in which the injected instance is bound to.
   *
   * @param scope the current scope.
   * @return the current scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Creates an instance of {@link AromHttpClientProvider} and injects its members.
   *
   * @param scope the scope to be used to resolve dependencies
   * @return the injected instance.
   */
  @Override
  public AromHttpClientProvider createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so dependencies resolve from wherever the
    // provider is requested.
    scope = getTargetScope(scope);
    AromHttpClientProvider aromHttpClientProvider = new AromHttpClientProvider();
    // Fields are set only after construction, so the constructor must not read them.
    memberInjector.inject(aromHttpClientProvider, scope);
    return aromHttpClientProvider;
  }

  /**
   * These flags all report no annotation, so the factory adds no caching or scoping. Singleton
   * behaviour comes only from the module bindings.
   */
  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
