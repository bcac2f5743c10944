/*
 * Builds a ConsentsListRepository for Koin, pulling the GetConsentsListFromRequest it wraps out of
 * the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.ConsentsListRepository
import com.zalvonex.edfdata.repository.consent.remote.GetConsentsListFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class ConsentsListRepositoryFactory : (Scope, ParametersHolder) -> ConsentsListRepository {
  companion object {
    val instance = ConsentsListRepositoryFactory()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConsentsListRepository {
    // scope.get throws if no GetConsentsListFromRequest definition can be reached from this scope,
    // so that binding must be registered before this factory runs.
    return ConsentsListRepository(
      getConsentsListFromRequest = scope.get<GetConsentsListFromRequest>()
    )
  }
}
