/*
 * Koin definition that resolves the previous-month smart electricity consumptions database use
 * case through Toothpick's root scope, making it available to code that resolves it from Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class GetSmartMonthlyElecPreviousMonthConsumptionsFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * The class object is passed to Toothpick, which supplies the instance. The Koin scope is not
     * consulted.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase =
        KTP.openRootScope().getInstance(GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase::class.java)

    companion object {
        val instance: GetSmartMonthlyElecPreviousMonthConsumptionsFactory =
            GetSmartMonthlyElecPreviousMonthConsumptionsFactory()
    }
}
