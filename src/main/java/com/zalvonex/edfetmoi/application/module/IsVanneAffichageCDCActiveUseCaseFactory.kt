/*
 * Builds the CDC display-valve check use case. Its only collaborator,
 * EnablerConfigurationRepository, is resolved from the Koin scope and set as a property after
 * construction.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.IsVanneAffichageCDCActiveUseCase
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsVanneAffichageCDCActiveUseCaseFactory:(Scope,ParametersHolder)->IsVanneAffichageCDCActiveUseCase{
	companion object{val INSTANCE=IsVanneAffichageCDCActiveUseCaseFactory()}
	/**
	 * If no repository is defined in the scope, get throws.
	 */
	override fun invoke(scope:Scope,parameters:ParametersHolder)=IsVanneAffichageCDCActiveUseCase().apply{this.enablerConfigurationRepository=scope.get<EnablerConfigurationRepository>()}
}
