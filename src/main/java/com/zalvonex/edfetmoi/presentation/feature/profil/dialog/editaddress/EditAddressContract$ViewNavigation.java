package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

/**
 * Interface to interact with activity parent view.
 */
public interface EditAddressContract$ViewNavigation {

    /**
     * Navigate to profile fragment.
     *
     * @param fragment the calling fragment.
     */
    void returnToProfile(AbstractEditAddressFragment fragment);

    /**
     * Both ids must name string resources, as the StringRes annotations require.
     */
    void showErrorDialog(@StringRes int titleResource,  @StringRes int messageResId, FragmentActivity activity);
}
