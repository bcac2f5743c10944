/*
 * Navigation contract: opens the page named by a token from the given activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre;

import androidx.fragment.app.FragmentActivity;

public interface IEquilibreProfileContract$ViewNavigation {
    void navigateToPage(String token, FragmentActivity activity);
}
