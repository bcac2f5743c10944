/*
 * Supplies a Koin definition function that creates an IsVoiceAssistantAvailableUseCase with no
 * constructor arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.voiceassistant.IsVoiceAssistantAvailableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds an [IsVoiceAssistantAvailableUseCase].
 */
class TemporaryKoinMigrationSubmoduleFactoryOfIsVoiceAssistantAvailableUseCase : Function2<Scope, ParametersHolder, IsVoiceAssistantAvailableUseCase> {
    /**
     * The scope and parameters are ignored, and the DashboardTilesManager definition resolves this
     * type as its second constructor argument.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsVoiceAssistantAvailableUseCase = IsVoiceAssistantAvailableUseCase(
    )
}
