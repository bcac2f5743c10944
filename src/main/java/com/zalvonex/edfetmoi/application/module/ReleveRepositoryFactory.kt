package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.releve.ReleveRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

// Still provided by the Toothpick root scope during the migration to Koin
internal object ReleveRepositoryFactory : (Scope, ParametersHolder) -> ReleveRepository {

    /**
     * The Koin scope and parameters are ignored. Toothpick's root scope decides which repository
     * instance is returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReleveRepository =
        KTP.openRootScope().getInstance(ReleveRepository::class.java)
}
