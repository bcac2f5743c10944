/*
 * Supplies BillItemInFirstUseCase to Koin through its no-argument constructor, so each call
 * returns a new object and reads nothing from the scope or parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.BillItemInFirstUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BillItemInFirstFactory : (Scope, ParametersHolder) -> BillItemInFirstUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): BillItemInFirstUseCase =
        BillItemInFirstUseCase()

    companion object {
        val instance = BillItemInFirstFactory()
    }
}
