package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.HasGasContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.HasGasContractUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HasGasContractUseCaseDefinition : (Scope, ParametersHolder) -> HasGasContractUseCase {

    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(scope: Scope, holder: ParametersHolder): HasGasContractUseCase = HasGasContractUseCaseImpl(scope.get())

}
