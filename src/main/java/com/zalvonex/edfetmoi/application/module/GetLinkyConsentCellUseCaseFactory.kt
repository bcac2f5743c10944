/*
 * Builds GetLinkyConsentCellUseCase for Koin, passing it the
 * buildProfilePersonalDataConsentElecViewStateUseCase resolved from the scope by the constructor
 * parameter's type; a missing definition makes get throw.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetLinkyConsentCellUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetLinkyConsentCellUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, parameters: ParametersHolder) = GetLinkyConsentCellUseCase(
		buildProfilePersonalDataConsentElecViewStateUseCase = scope.get()
	)
}
