/*
 * Bridges Koin to Toothpick. When Koin asks for an ElectricityIndexesDataStore, the instance comes
 * from Toothpick's root scope rather than the Koin scope, so Toothpick's bindings decide how it is
 * created or shared.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleElectricityIndexesDataStore : Lambda<ElectricityIndexesDataStore>(2), Function2<Scope, ParametersHolder, ElectricityIndexesDataStore> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = KTP.openRootScope().getInstance(ElectricityIndexesDataStore::class.java)
}
