/*
 * Supplies a Koin definition function that constructs a SuiviConsoExternalControlEventNotifier
 * with no dependencies.
 */
package com.zalvonex.edfetmoi.application.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodels.suiviconso.controlEvent.SuiviConsoExternalControlEventNotifier

/**
 * Koin single definition that builds a [SuiviConsoExternalControlEventNotifier].
 */
class TemporaryKoinMigrationSubmoduleSingleOfSuiviConsoExternalControlEventNotifier : Function2<Scope, ParametersHolder, SuiviConsoExternalControlEventNotifier> {
    /**
     * Every call creates a new notifier object, and whatever parameters are passed at resolution
     * time have no effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuiviConsoExternalControlEventNotifier = SuiviConsoExternalControlEventNotifier(
    )
}
