package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.loadcurve;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The slide view of the load curve onboarding layout (fragment_loadcurve_on_boarding), inflated
 * from XML; its binding reads no member of it.
 */
public final class LoadCurveOnBoardingSlideView extends ConstraintLayout {

    public LoadCurveOnBoardingSlideView(Context context) {
        super(context);
    }

    public LoadCurveOnBoardingSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
