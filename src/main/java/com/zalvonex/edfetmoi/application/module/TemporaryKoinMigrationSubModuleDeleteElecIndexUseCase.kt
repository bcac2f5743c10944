/*
 * Koin definition factory for DeleteElecIndexUseCase that looks up two types in the Koin scope and
 * then builds the use case with its no-argument constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore
import com.zalvonex.edfdata.repository.releve.ReleveRepository
import com.zalvonex.edfetmoi.domain.data.releve.DeleteElecIndexUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationSubModuleDeleteElecIndexUseCase : Lambda<DeleteElecIndexUseCase>(2), Function2<Scope, ParametersHolder, DeleteElecIndexUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DeleteElecIndexUseCase {
        // Dependencies are resolved but not passed to the use case
        scope.get<ReleveRepository>()
        scope.get<ElectricityIndexesDataStore>()
        // This line is reached only after both lookups succeed. Koin's get throws when a type has
        // no definition, so both types must be registered for this factory to return anything.
        return DeleteElecIndexUseCase()
    }
}
