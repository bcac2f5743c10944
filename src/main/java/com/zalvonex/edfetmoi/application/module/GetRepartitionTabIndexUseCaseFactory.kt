/*
 * Constructs a GetRepartitionTabIndexUseCase for Koin from two use cases fetched from the scope,
 * passed in the order the constructor expects.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.GetRepartitionTabIndexUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.IsGraphEnergyManagementVisibleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetRepartitionTabIndexUseCaseFactory : (Scope, ParametersHolder) -> GetRepartitionTabIndexUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GetRepartitionTabIndexUseCase {
        // If this type is registered through IsGraphEnergyManagementVisibleUseCaseFactory,
        // resolving it also pulls in that factory's dependencies.
        val isGraphEnergyManagementVisibleUseCase = scope.get<IsGraphEnergyManagementVisibleUseCase>()
        val getSelectedTradeAgreementEntityUseCase = scope.get<GetSelectedTradeAgreementEntityUseCase>()
        // Arguments are positional, so their order must match the constructor's parameter order.
        return GetRepartitionTabIndexUseCase(isGraphEnergyManagementVisibleUseCase,getSelectedTradeAgreementEntityUseCase)
    }
}
