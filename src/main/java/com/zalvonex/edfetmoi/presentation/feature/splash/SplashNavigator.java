/*
 * Holds an Activity in a public field that SplashNavigator__MemberInjector fills.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash;

import android.app.Activity;

public final class SplashNavigator implements ISplashContract$ViewNavigation {

    public Activity activity;
}
