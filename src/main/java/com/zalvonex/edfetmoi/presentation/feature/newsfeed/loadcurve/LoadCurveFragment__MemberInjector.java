/*
 * Fills five fields of a LoadCurveFragment from the given scope. The contract's ViewModel and
 * ViewNavigation are fetched by interface, while the three formatter fields are fetched by their
 * concrete classes.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoadCurveFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment> {
  @Override public void inject(com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment target , Scope scope) {
    // The lookups do not depend on each other, but a throw part way through leaves the later
    // fields unset.
    target.viewModel = (ILoadCurveContract.ViewModel) scope.getInstance(ILoadCurveContract.ViewModel.class);
    // Asking for a concrete class yields whatever the scope binds to it, which may be that class
    // itself or a subclass.
    target.consumptionsLeftAxisLabelFormatter = (com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.ConsumptionsLeftAxisLabelFormatter) scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.ConsumptionsLeftAxisLabelFormatter.class);
    target.hourAxisLabelValueFormatter = (com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.HourAxisLabelValueFormatter) scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.HourAxisLabelValueFormatter.class);
    target.consumptionsBarLabelFormatter = (com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.ConsumptionsBarLabelFormatter) scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.ConsumptionsBarLabelFormatter.class);
    target.loadCurveNavigator = (ILoadCurveContract.ViewNavigation) scope.getInstance(ILoadCurveContract.ViewNavigation.class);
  }
}
