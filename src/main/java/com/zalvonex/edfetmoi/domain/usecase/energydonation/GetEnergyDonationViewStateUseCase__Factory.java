/*
 * Builds the energy-donation view state use case for Toothpick. The business-partner id use case
 * is constructed directly around a new selected-trade-agreement use case, while the URL repository
 * and the tagging use case are taken from the scope passed to createInstance. No scope or
 * singleton flag is set, so each lookup builds new objects.
 */
package com.zalvonex.edfetmoi.domain.usecase.energydonation;

import com.zalvonex.edfdata.repository.configuration.IUrlRepository;
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of the energy-donation view model's use case: the selected business partner's
 * id, the URL repository of the scope and the customer-site tagging.
 */
@SuppressWarnings("ALL")
public final class GetEnergyDonationViewStateUseCase__Factory implements Factory<GetEnergyDonationViewStateUseCase> {
  @Override
  public GetEnergyDonationViewStateUseCase createInstance(Scope scope) {
    // The business-partner use case is never looked up in the scope, so a binding of it there has
    // no effect on what this factory builds.
    return new GetEnergyDonationViewStateUseCase(
        new GetSelectedTradeAgreementBusinessPartnerIdUseCase(new GetSelectedTradeAgreementEntityUseCase()),
        scope.getInstance(IUrlRepository.class),
        scope.getInstance(AddCpTagParametersToUriUseCase.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
