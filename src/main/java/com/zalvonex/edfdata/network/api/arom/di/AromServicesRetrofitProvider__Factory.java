package com.zalvonex.edfdata.network.api.arom.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Toothpick factory creating {@link AromServicesRetrofitProvider} and injecting its members. */
public final class AromServicesRetrofitProvider__Factory implements Factory<AromServicesRetrofitProvider> {
  /**
   * This injector keeps no state, so one instance is shared across calls.
   */
  private MemberInjector<AromServicesRetrofitProvider> memberInjector =
      new AromServicesRetrofitProvider__MemberInjector();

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
   * Creates an instance of {@link AromServicesRetrofitProvider} and injects its members.
   *
   * @param scope the scope to be used to resolve dependencies
   * @return the injected instance.
   */
  @Override
  public AromServicesRetrofitProvider createInstance(Scope scope) {
    // No scope change: the named lookups in the injector resolve from the scope that requested
    // this provider.
    scope = getTargetScope(scope);
    AromServicesRetrofitProvider aromServicesRetrofitProvider = new AromServicesRetrofitProvider();
    // Injection happens after construction, so the constructor cannot depend on the injected
    // fields.
    memberInjector.inject(aromServicesRetrofitProvider, scope);
    return aromServicesRetrofitProvider;
  }

  /**
   * Every flag is false, so this factory imposes no caching. The Retrofit binding has no
   * providesSingleton either, so reuse is not guaranteed.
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
