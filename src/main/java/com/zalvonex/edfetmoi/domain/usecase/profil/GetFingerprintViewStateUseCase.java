/*
 * Maps fingerprint availability and the stored remember-me state to a view state. Unavailable
 * gives HIDDEN, available with SECURED gives VISIBLE_ON, and available with any other state or
 * null gives VISIBLE_OFF.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState;
import com.zalvonex.edfetmoi.domain.data.profil.RememberMeViewState;

public final class GetFingerprintViewStateUseCase {
    public final RememberMeViewState getFingerprintViewState(boolean isAvailable, RememberMeState rememberMeEntityState) {
        if (isAvailable) {

            // Switching on a null enum throws, so this check sends null straight to VISIBLE_OFF.
            if (rememberMeEntityState != null) {
                switch (rememberMeEntityState) {
                    case SECURED:
                        return RememberMeViewState.VISIBLE_ON;

                }
            }
            return RememberMeViewState.VISIBLE_OFF;

        } else {
            return RememberMeViewState.HIDDEN;
        }
    }
}
