/*
 * Holds only a public GetHybridQueryFromCmsUseCase field; nothing here sets or reads it.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase;

public class SubscribeAssistanceDepannageUrlUseCase {

    public GetHybridQueryFromCmsUseCase hybridQueryFromCmsUseCase;

}
