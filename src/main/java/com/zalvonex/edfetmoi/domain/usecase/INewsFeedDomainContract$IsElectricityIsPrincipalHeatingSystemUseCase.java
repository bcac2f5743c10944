/*
 * Binds the input-output use case contract to a String input and Boolean output.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$IsElectricityIsPrincipalHeatingSystemUseCase
    extends IUseCaseContract$InputOutputUseCase<String, Boolean> {
}
