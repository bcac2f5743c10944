/*
 * Builds a GetDeleteCustomerAreaLabelsRequest for Koin, wiring in the mapper from the invoking
 * scope that turns raw delete-customer-area labels into entities.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.profile.mapper.TransformRawDeleteCustomerAreaLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.profile.remote.GetDeleteCustomerAreaLabelsRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDeleteCustomerAreaLabelsRequestDefinition : Function2<Scope, ParametersHolder, GetDeleteCustomerAreaLabelsRequest> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetDeleteCustomerAreaLabelsRequest {
        // If the scope has no binding for the mapper, Koin's get throws here instead of passing
        // null to the constructor.
        return GetDeleteCustomerAreaLabelsRequest(
            scope.get<TransformRawDeleteCustomerAreaLabelsToEntityUseCase>())
    }

}
