/*
 * Callback for the skip and next actions of the load-curve onboarding.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.loadcurve;

public interface IOnBoardingLoadCurveListener {

    void onSkipClicked();
    void onNextClicked();

}
