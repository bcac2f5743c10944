/*
 * Koin factory definition for GenerateXlmDataUseCase. It extends Kotlin's two-argument Lambda so
 * it can stand in for the definition function, and its companion keeps one reusable definition
 * object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.EncodeStringInBase64UseCase
import com.zalvonex.edfetmoi.domain.usecase.document.BuildXmlDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.GenerateXlmDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.document.GenerateXlmDataUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.document.SerializeXmlDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class TemporaryKoinMigrationModuleLambdaGenerateXlmDataUseCase : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Builds GenerateXlmDataUseCaseImpl with its no-argument constructor. The scope is never
     * queried, so nothing is resolved from Koin here, and the parameter holder is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GenerateXlmDataUseCaseImpl()

    /**
     * Single shared definition object; invoke still creates a fresh use case on each call.
     */
    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGenerateXlmDataUseCase()
    }
}
