package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.document.DocumentRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

// Koin single definition that hands out the instance held by the Toothpick root scope
internal class TemporaryKoinMigrationModuleLambdaDocumentRepository : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The repository comes from the Toothpick root scope, so Koin and Toothpick callers receive
     * the same binding. The parameters go unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = KTP.openRootScope().getInstance(DocumentRepository::class.java)

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaDocumentRepository()
    }
}
