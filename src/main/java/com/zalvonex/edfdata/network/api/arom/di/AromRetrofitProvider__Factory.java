package com.zalvonex.edfdata.network.api.arom.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Toothpick factory creating {@link AromRetrofitProvider} and injecting its members. */
public final class AromRetrofitProvider__Factory implements Factory<AromRetrofitProvider> {
  /**
   * This injector has no fields, so one instance serves every createInstance call.
   */
  private MemberInjector<AromRetrofitProvider> memberInjector =
      new AromRetrofitProvider__MemberInjector();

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
   * Creates an instance of {@link AromRetrofitProvider} and injects its members.
   *
   * @param scope the scope to be used to resolve dependencies
   * @return the injected instance.
   */
  @Override
  public AromRetrofitProvider createInstance(Scope scope) {
    // The caller's scope is kept, so the named dependencies resolve from the scope that requested
    // the provider.
    scope = getTargetScope(scope);
    AromRetrofitProvider aromRetrofitProvider = new AromRetrofitProvider();
    // Fields are populated after construction, so the constructor cannot rely on them.
    memberInjector.inject(aromRetrofitProvider, scope);
    return aromRetrofitProvider;
  }

  /**
   * With every flag false, the factory caches nothing. Any reuse depends on the module binding,
   * which does not declare a singleton.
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
