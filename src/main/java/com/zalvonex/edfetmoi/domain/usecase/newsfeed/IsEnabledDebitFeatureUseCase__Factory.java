/*
 * Builds IsEnabledDebitFeatureUseCase. Unlike the factories without dependencies, it resolves an
 * EnablerConfigurationRepository from the scope and passes it to the constructor. The direct-debit
 * switch is therefore read from whichever repository that scope binds.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed;

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class IsEnabledDebitFeatureUseCase__Factory implements Factory<IsEnabledDebitFeatureUseCase> {

  @Override public IsEnabledDebitFeatureUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved in the requesting scope, and the repository's own binding decides
    // whether that instance is shared.
    EnablerConfigurationRepository enablerConfigurationRepository = targetScope.getInstance(EnablerConfigurationRepository.class);
    IsEnabledDebitFeatureUseCase isEnabledDebitFeatureUseCase = new IsEnabledDebitFeatureUseCase(enablerConfigurationRepository);
    return isEnabledDebitFeatureUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * There is no singleton flag, so each request builds a new use case, though it may wrap a shared
   * repository.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
