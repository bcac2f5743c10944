/*
 * An activity whose only behavior is handing its layout resource to BaseActivity; it also exposes
 * a public starting-page constant of 0.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.base.BaseActivity;

public final class OnboardingActivity extends BaseActivity {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_on_boarding;
    }
}
