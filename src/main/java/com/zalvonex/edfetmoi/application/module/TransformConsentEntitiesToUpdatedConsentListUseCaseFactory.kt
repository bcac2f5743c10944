/*
 * Creates TransformConsentEntitiesToUpdatedConsentListUseCase with its no-argument constructor,
 * then fills uniquePrimaryKeyIdUseCase from the scope before returning the instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.TransformConsentEntitiesToUpdatedConsentListUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformConsentEntitiesToUpdatedConsentListUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, parameters: ParametersHolder) = TransformConsentEntitiesToUpdatedConsentListUseCase().apply {
		// Assigned after construction inside apply, so constructor and init code of the use case
		// run before this dependency is set.
		uniquePrimaryKeyIdUseCase = scope.get()
	}
}
