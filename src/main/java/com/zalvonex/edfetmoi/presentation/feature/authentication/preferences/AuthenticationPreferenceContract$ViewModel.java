/*
 * Declares a view model contract for updating the remember-me state, reading the checkbox state,
 * and reading an A/B test flag with its button position.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.preferences;

import com.zalvonex.edfetmoi.common.abtest.AuthenticationPositionButton;
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState;

public interface AuthenticationPreferenceContract$ViewModel {
    void updateRememberMeState(RememberMeState state);

    boolean isAbTestActive();

    AuthenticationPositionButton getPositionButton();

    boolean isRememberMeChecked();
}
