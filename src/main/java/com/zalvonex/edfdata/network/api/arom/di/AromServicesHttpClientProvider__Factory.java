package com.zalvonex.edfdata.network.api.arom.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Toothpick factory creating {@link AromServicesHttpClientProvider} and injecting its members. */
public final class AromServicesHttpClientProvider__Factory implements Factory<AromServicesHttpClientProvider> {
  /**
   * This injector holds no state and is shared by all createInstance calls on this factory.
   */
  private MemberInjector<AromServicesHttpClientProvider> memberInjector =
      new AromServicesHttpClientProvider__MemberInjector();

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
   * Creates an instance of {@link AromServicesHttpClientProvider} and injects its members.
   *
   * @param scope the scope to be used to resolve dependencies
   * @return the injected instance.
   */
  @Override
  public AromServicesHttpClientProvider createInstance(Scope scope) {
    // The scope is returned as given, so the provider's dependencies come from the requesting
    // scope, not a parent.
    scope = getTargetScope(scope);
    AromServicesHttpClientProvider aromServicesHttpClientProvider = new AromServicesHttpClientProvider();
    // Members are injected after the constructor returns, so the constructor must not use injected
    // fields.
    memberInjector.inject(aromServicesHttpClientProvider, scope);
    return aromServicesHttpClientProvider;
  }

  /**
   * All annotation flags are false, so the factory neither scopes nor caches providers. The
   * module's providesSingleton alone keeps one client.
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
