/*
 * Types the input-output use case contract as String in, Boolean out.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$IsProfileValidatedUseCase extends IUseCaseContract$InputOutputUseCase<String, Boolean> {

}
