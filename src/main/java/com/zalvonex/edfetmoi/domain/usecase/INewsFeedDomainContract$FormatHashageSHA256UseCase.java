/*
 * Narrows the input-output use case contract to a String input and String output.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$FormatHashageSHA256UseCase
    extends IUseCaseContract$InputOutputUseCase<String, String> {
}
