/*
 * Declares navigation from a preferences screen to help, login or synchronization, plus an action
 * that takes a context and an AuthenticationPositionButton.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.preferences;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.common.abtest.AuthenticationPositionButton;

public interface AuthenticationPreferenceContract$ViewNavigation {
    void navigateToHelp(FragmentActivity lifecycleActivity);

    void navigateToLogin(Context context);

    void navigateToSynchronize(FragmentActivity lifecycleActivity);

    void openPositionButton(Context context, AuthenticationPositionButton positionButton);
}
