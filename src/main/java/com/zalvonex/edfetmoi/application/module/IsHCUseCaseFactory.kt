/*
 * Koin definition function that creates IsHCUseCase with its no-argument constructor, ignoring the
 * scope and parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc.IsHCUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class IsHCUseCaseFactory : Function2<Scope, ParametersHolder, IsHCUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IsHCUseCase {
        // A fresh object is made on every invoke call.
        return IsHCUseCase()
    }

    companion object {
        val instance = IsHCUseCaseFactory()
    }
}
