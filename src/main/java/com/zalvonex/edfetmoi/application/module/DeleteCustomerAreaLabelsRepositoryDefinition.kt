/*
 * Builds a DeleteCustomerAreaLabelsRepository for Koin by resolving its one dependency, a
 * GetDeleteCustomerAreaLabelsRequest, from the scope the definition is invoked with.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.profile.DeleteCustomerAreaLabelsRepository
import com.zalvonex.edfdata.repository.profile.remote.GetDeleteCustomerAreaLabelsRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeleteCustomerAreaLabelsRepositoryDefinition : Function2<Scope, ParametersHolder, DeleteCustomerAreaLabelsRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteCustomerAreaLabelsRepository {
        // The request is bound as a factory in the module, so each repository built here gets a
        // freshly built request.
        return DeleteCustomerAreaLabelsRepository(
            scope.get<GetDeleteCustomerAreaLabelsRequest>())
    }

}
