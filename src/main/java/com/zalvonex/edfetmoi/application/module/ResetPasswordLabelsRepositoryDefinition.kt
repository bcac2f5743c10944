/*
 * Builds a ResetPasswordLabelsRepository for Koin around a GetResetPasswordLabelsRequest from the
 * invoking scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.profile.ResetPasswordLabelsRepository
import com.zalvonex.edfdata.repository.profile.remote.GetResetPasswordLabelsRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ResetPasswordLabelsRepositoryDefinition : Function2<Scope, ParametersHolder, ResetPasswordLabelsRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ResetPasswordLabelsRepository {
        // Resolving the request also pulls in its mapper, so one lookup here builds the whole
        // chain of repository, request and mapper, each a fresh factory instance.
        return ResetPasswordLabelsRepository(
            scope.get<GetResetPasswordLabelsRequest>())
    }

}
