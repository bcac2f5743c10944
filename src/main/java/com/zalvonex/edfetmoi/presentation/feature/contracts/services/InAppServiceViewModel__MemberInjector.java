/*
 * Toothpick member injector that assigns the four use-case fields of an InAppServiceViewModel from
 * the given scope; the factory calls it right after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.GetBillingServicesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.RequestSouscrireResilierFeUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.RequestSouscrireResilierRcUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InAppServiceViewModel__MemberInjector implements MemberInjector<InAppServiceViewModel> {
    @Override
    public void inject(InAppServiceViewModel target, Scope scope) {
        // Each field is resolved by its own class in the scope; no lookup depends on another, so
        // their order has no effect.
        target.requestSouscrireResilierRcUseCase = (RequestSouscrireResilierRcUseCase) scope.getInstance(RequestSouscrireResilierRcUseCase.class);
        target.requestSouscrireResilierFeUseCase = (RequestSouscrireResilierFeUseCase) scope.getInstance(RequestSouscrireResilierFeUseCase.class);
        target.getBillingServicesUseCase = (GetBillingServicesUseCase) scope.getInstance(GetBillingServicesUseCase.class);
        target.requestUpdateConsentUseCase = (RequestUpdateConsentUseCase) scope.getInstance(RequestUpdateConsentUseCase.class);
    }
}
