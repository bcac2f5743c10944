/*
 * Builds a DashboardBlocFactureViewModel whose only dependency, a RequestDocumentUseCase, comes
 * from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.document.RequestDocumentUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.facture.DashboardBlocFactureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [DashboardBlocFactureViewModel] from the scope's dependencies.
 */
internal class TemporaryKoinMigrationSubmoduleViewModelOfDashboardBlocFactureViewModel : Function2<Scope, ParametersHolder, DashboardBlocFactureViewModel> {
    /**
     * The class is internal, so only its own module can use it. A missing RequestDocumentUseCase
     * definition makes get throw before the view model exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DashboardBlocFactureViewModel = DashboardBlocFactureViewModel(
        scope.get<RequestDocumentUseCase>(),
    )
}
