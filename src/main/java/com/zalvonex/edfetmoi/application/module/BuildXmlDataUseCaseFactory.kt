/*
 * Bridges Koin to Toothpick: when Koin asks for BuildXmlDataUseCase, the instance is fetched from
 * the Toothpick root scope instead of being built here.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.document.BuildXmlDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private class BuildXmlDataUseCaseFactory : Function2<Scope, ParametersHolder, BuildXmlDataUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BuildXmlDataUseCase {
        return KTP.openRootScope().getInstance(BuildXmlDataUseCase::class.java)
    }

    companion object {
        val instance = BuildXmlDataUseCaseFactory()
    }
}
