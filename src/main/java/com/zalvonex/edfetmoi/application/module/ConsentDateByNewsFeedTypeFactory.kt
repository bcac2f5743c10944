/*
 * Provides a Koin definition function for the use case that gives a consent date per news feed
 * type. Each call to invoke builds a fresh implementation with no constructor arguments, so
 * nothing is drawn from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetConsentDateByNewsFeedTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetConsentDateByNewsFeedTypeUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class ConsentDateByNewsFeedTypeFactory : (Scope, ParametersHolder) -> GetConsentDateByNewsFeedTypeUseCase {
  companion object {
    /**
     * One shared factory object; the class has no fields, so every call behaves the same.
     */
    val instance = ConsentDateByNewsFeedTypeFactory()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConsentDateByNewsFeedTypeUseCase {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    return GetConsentDateByNewsFeedTypeUseCaseImpl()
  }
}
