/*
 * Koin definition factory for GetSelectedTradeAgreementEntityUseCaseRx. The class extends Lambda
 * with arity 2 to match Function2, and invoke builds the use case with no arguments on each call.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleGetSelectedTradeAgreementEntityUseCaseRx : Lambda<GetSelectedTradeAgreementEntityUseCaseRx>(2), Function2<Scope, ParametersHolder, GetSelectedTradeAgreementEntityUseCaseRx> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = GetSelectedTradeAgreementEntityUseCaseRx()
}
