/*
 * Assembles a GetEjpTempoViewStateUseCase from three EJP checks, the EJP/Tempo services observer
 * and the app's Android resources, all resolved at the moment Koin calls this definition.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.ejptempo.ObserveEjpTempoServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEffacementErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEjpPeriodUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsSeasonErrorUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetEjpTempoViewStateUseCase
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetEjpTempoViewStateUseCaseDefinition : Function2<Scope, ParametersHolder, GetEjpTempoViewStateUseCase> {
    /**
     * The resources are read through androidContext(), which throws if Koin was started without an
     * Android context.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetEjpTempoViewStateUseCase {
        // Arguments are passed by position, so their order must match the constructor; under the
        // module's bindings the observer is one shared single, while this use case is rebuilt on
        // every lookup.
        return GetEjpTempoViewStateUseCase(
            scope.get<IsSeasonErrorUseCase>(),
            scope.get<IsEffacementErrorUseCase>(),
            scope.get<IsEjpPeriodUseCase>(),
            scope.get<ObserveEjpTempoServicesUseCase>(),
            scope.androidContext().resources)
    }

}
