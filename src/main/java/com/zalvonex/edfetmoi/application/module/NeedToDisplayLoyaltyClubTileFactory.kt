/*
 * Provides the small-tablet loyalty club tile use case to Koin, creating it with no arguments and
 * then setting its electricityContractUseCase from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.NeedToDisplayLoyaltyClubTileForSmallTabletUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for need to display loyalty club tile use case object.
 */
internal class NeedToDisplayLoyaltyClubTileFactory : Function2<Scope, ParametersHolder, NeedToDisplayLoyaltyClubTileForSmallTabletUseCase> {
    companion object {
        val instance =
            NeedToDisplayLoyaltyClubTileFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NeedToDisplayLoyaltyClubTileForSmallTabletUseCase {
        // Through apply the dependency is assigned before the object is returned, and its lookup
        // type is inferred from the property's declared type.
        return NeedToDisplayLoyaltyClubTileForSmallTabletUseCase()
            .apply { electricityContractUseCase = scope.get() }
    }
}
