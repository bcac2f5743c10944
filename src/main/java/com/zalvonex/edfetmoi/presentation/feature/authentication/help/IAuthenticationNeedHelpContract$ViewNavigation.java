/*
 * Declares the navigation actions a view needs: adding or replacing a fragment in a given
 * activity, handling a WebView's URL, going back, and opening the contact screen, home or a URL.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.help;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface IAuthenticationNeedHelpContract$ViewNavigation {
    void addFragment(Fragment fragment, FragmentActivity lifecycleActivity);

    void replaceFragment(Fragment fragment, FragmentActivity lifecycleActivity);

    boolean handleWebViewUrl(WebView view);

    void navigateBack();

    void navigateToContact(FragmentActivity lifecycleActivity);

    void navigateToHome(FragmentActivity lifecycleActivity);

    void openUrl(FragmentActivity lifecycleActivity, String url);
}
