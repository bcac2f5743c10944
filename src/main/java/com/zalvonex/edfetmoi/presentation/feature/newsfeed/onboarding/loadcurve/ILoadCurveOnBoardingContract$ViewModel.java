/*
 * Declares a view model that supplies the load-curve onboarding slides as an array.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.loadcurve;

import com.zalvonex.edfetmoi.domain.data.loadcurve.LoadCurveOnBoardingSlide;

public interface ILoadCurveOnBoardingContract$ViewModel {

    LoadCurveOnBoardingSlide[] getSlides();

}
