/*
 * Fixes the input-output use case contract to a String input and an android Uri output.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import android.net.Uri;

import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$GetCpUrlWithExternalParamUseCase
    extends IUseCaseContract$InputOutputUseCase<String, Uri> {}
