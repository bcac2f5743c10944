/*
 * Binds the input-output use case contract to a Boolean input and an AppViewType result.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$GetAppViewTypeFromVanneUseCase
    extends IUseCaseContract$InputOutputUseCase<Boolean, AppViewType> {}
