/*
 * Koin definition function for CheckCodeReturnByMiseAJourMSSRequestUseCase, which needs no
 * dependencies and is created directly.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.mapper.CheckCodeReturnByMiseAJourMSSRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class CheckCodeReturnByMiseAJourMSSRequestUseCaseFactory : Function2<Scope, ParametersHolder, CheckCodeReturnByMiseAJourMSSRequestUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CheckCodeReturnByMiseAJourMSSRequestUseCase {
        // A new instance is made on every invoke call; the scope and parameters are not consulted.
        return CheckCodeReturnByMiseAJourMSSRequestUseCase()
    }

    companion object {
        val instance = CheckCodeReturnByMiseAJourMSSRequestUseCaseFactory()
    }
}
