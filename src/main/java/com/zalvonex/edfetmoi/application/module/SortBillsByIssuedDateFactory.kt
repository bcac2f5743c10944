/*
 * Delegates construction of SortBillsByIssuedDateUseCase to Toothpick's root scope, so any Koin
 * definition using this factory hands out whatever instance Toothpick supplies. The Koin scope and
 * parameters are not read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.SortBillsByIssuedDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class SortBillsByIssuedDateFactory : (Scope, ParametersHolder) -> SortBillsByIssuedDateUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SortBillsByIssuedDateUseCase =
        KTP.openRootScope().getInstance(SortBillsByIssuedDateUseCase::class.java)

    companion object {
        val instance = SortBillsByIssuedDateFactory()
    }
}
