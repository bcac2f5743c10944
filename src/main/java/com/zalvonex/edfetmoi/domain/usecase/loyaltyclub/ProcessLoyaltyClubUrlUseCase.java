/*
 * Holds three public collaborator fields, the external and internal browser-pattern use cases and
 * the CP tag use case, which stay null until the member injector assigns them.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase;

public final class ProcessLoyaltyClubUrlUseCase {

    public GetExternalBrowserPatternUseCase getExternalBrowserPatternUseCase;

    public GetInternalBrowserPatternUseCase getInternalBrowserPatternUseCase;

    public AddCpTagParametersToUriUseCase addCpTagParametersToUriUseCase;
}
