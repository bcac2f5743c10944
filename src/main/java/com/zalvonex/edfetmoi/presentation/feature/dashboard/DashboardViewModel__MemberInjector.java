/*
 * Toothpick member injection for the dashboard view model. The Equilibre repository and the
 * maintenance-popup, profile-validation, simple-profile and meter-index use cases are each fetched
 * from the given scope and written straight into the target's fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard;

import com.zalvonex.edfdata.repository.equilibre.EquilibreRepository;
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.maintenance.ShouldOpenMaintenanceEntityPopupUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetElectricityIndexesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetGasIndexesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class DashboardViewModel__MemberInjector implements MemberInjector<DashboardViewModel> {
  /**
   * The six fields are set in this order before inject returns, so the view model can use none of
   * them earlier.
   */
  @Override
  public void inject(DashboardViewModel target, Scope scope) {
    target.equilibreRepository = scope.getInstance(EquilibreRepository.class);
    target.shouldOpenMaintenanceEntityPopupUseCase = scope.getInstance(ShouldOpenMaintenanceEntityPopupUseCase.class);
    target.isProfileValidatedUseCase = scope.getInstance(IsProfileValidatedUseCase.class);
    target.getProfileSimpleUseCase = scope.getInstance(GetProfileSimpleUseCase.class);
    // Electricity and gas indexes come from two separate use cases, each resolved by its own class
    // key.
    target.getElectricityIndexesUseCase = scope.getInstance(GetElectricityIndexesUseCase.class);
    target.getGasIndexesUseCase = scope.getInstance(GetGasIndexesUseCase.class);
  }
}
