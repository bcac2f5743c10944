/*
 * Declares no members; the load-curve fragment's viewModel field is looked up under this type.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

public interface ILoadCurveContract$ViewModel {
}
