/*
 * Supplies ServiceRepository to Koin by delegating to the Toothpick root scope. The Koin scope and
 * the parameters holder passed to invoke take no part in the lookup.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.service.ServiceRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleServiceRepository : Lambda<ServiceRepository>(2), Function2<Scope, ParametersHolder, ServiceRepository> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = KTP.openRootScope().getInstance(ServiceRepository::class.java)
}
