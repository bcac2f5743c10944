/*
 * Sets every use-case field of a LoadCurveViewModel from a Toothpick scope, with one getInstance
 * lookup per field, keyed by that use case's class. The fields are assigned directly, so each one
 * must stay visible to this package with the same name and type that the view model declares.
 * Renaming or retyping one there breaks this class. The method stores whatever instance the scope
 * returns for each class.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetDailyIndoorTemperatureViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveAnimationIndexesUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveConsumptionsTransco46UseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveIndoorTemperaturesMinMaxUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveVisibleXRangeUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveYMaxUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetNewSelectedIndexUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetSortedAndFilteredLegendUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetTemperaturesDataSetsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsLoadCurveIndoorTemperaturesActivatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLandscapeModeHelpViewHiddenUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLoadCurveIndoorTemperaturesActivatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.ShouldShowLandscapeModeHelpViewUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the view model's fourteen use cases from the scope (KtpBaseViewModel's constructor asks
 * for it), before its init blocks subscribe to the load trigger.
 */
public final class LoadCurveViewModel__MemberInjector implements MemberInjector<LoadCurveViewModel> {
  /**
   * Each lookup stands apart from the others. The scope must be able to supply an instance of
   * every class listed here.
   */
  @Override
  public void inject(LoadCurveViewModel target, Scope scope) {
    target.getLoadCurveViewStateUseCase = scope.getInstance(GetLoadCurveViewStateUseCase.class);
    target.getDailyIndoorTemperatureViewStateUseCase = scope.getInstance(GetDailyIndoorTemperatureViewStateUseCase.class);
    target.shouldShowLandscapeModeHelpViewUseCase = scope.getInstance(ShouldShowLandscapeModeHelpViewUseCase.class);
    target.getTemperaturesDataSetsUseCase = scope.getInstance(GetTemperaturesDataSetsUseCase.class);
    target.getSortedAndFilteredLegendUseCase = scope.getInstance(GetSortedAndFilteredLegendUseCase.class);
    // The indoor-temperature setting is read through one use case and saved through another, and
    // each is resolved separately.
    target.isLoadCurveIndoorTemperaturesActivatedUseCase = scope.getInstance(IsLoadCurveIndoorTemperaturesActivatedUseCase.class);
    target.saveLoadCurveIndoorTemperaturesActivatedUseCase = scope.getInstance(SaveLoadCurveIndoorTemperaturesActivatedUseCase.class);
    // Showing the landscape-mode help view and recording that it was hidden likewise go through
    // two use cases, looked up apart.
    target.saveLandscapeModeHelpViewHiddenUseCase = scope.getInstance(SaveLandscapeModeHelpViewHiddenUseCase.class);
    target.getLoadCurveYMaxUseCase = scope.getInstance(GetLoadCurveYMaxUseCase.class);
    target.getLoadCurveIndoorTemperaturesMinMaxUseCase = scope.getInstance(GetLoadCurveIndoorTemperaturesMinMaxUseCase.class);
    target.getLoadCurveVisibleXRangeUseCase = scope.getInstance(GetLoadCurveVisibleXRangeUseCase.class);
    // The y maximum, temperature bounds, visible x range, animation indexes and new selected index
    // each come from their own use case.
    target.getLoadCurveAnimationIndexesUseCase = scope.getInstance(GetLoadCurveAnimationIndexesUseCase.class);
    target.getNewSelectedIndexUseCase = scope.getInstance(GetNewSelectedIndexUseCase.class);
    target.getLoadCurveConsumptionsTransco46UseCase = scope.getInstance(GetLoadCurveConsumptionsTransco46UseCase.class);
  }
}
