/*
 * Acts as a Koin definition for BridaDorUtils, answering Koin requests with the instance resolved
 * from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.common.abtest.BridaDorUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class TemporaryKoinMigrationSubModuleLambdaBridaDorUtils : Function2<Scope, ParametersHolder, BridaDorUtils> {
    /**
     * The Koin scope and parameters are not passed on to Toothpick.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        KTP.openRootScope().getInstance(BridaDorUtils::class.java)
}
