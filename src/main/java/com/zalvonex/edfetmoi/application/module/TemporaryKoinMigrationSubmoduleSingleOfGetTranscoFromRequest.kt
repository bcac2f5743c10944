/*
 * Supplies a Koin definition function that constructs a GetTranscoFromRequest with no arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.remote.GetTranscoFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition that builds a [GetTranscoFromRequest].
 */
class TemporaryKoinMigrationSubmoduleSingleOfGetTranscoFromRequest : Function2<Scope, ParametersHolder, GetTranscoFromRequest> {
    /**
     * Both the scope and the injection parameters go unused when building this request object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTranscoFromRequest = GetTranscoFromRequest(
    )
}
