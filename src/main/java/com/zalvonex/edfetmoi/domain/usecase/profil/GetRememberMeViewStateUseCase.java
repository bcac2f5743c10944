/*
 * Chooses the remember-me view state. Unavailable gives HIDDEN; available with AUTO gives
 * VISIBLE_ON; SECURED with isEnabled true gives DISABLED; every other available case, null
 * included, gives VISIBLE_OFF.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState;
import com.zalvonex.edfetmoi.domain.data.profil.RememberMeViewState;

public final class GetRememberMeViewStateUseCase {
    public final RememberMeViewState getRememberMeViewState(boolean isAvailable, boolean isEnabled, RememberMeState rememberMeEntityState) {
        if (isAvailable) {

            if (rememberMeEntityState != null) {
                switch (rememberMeEntityState) {
                    case AUTO:
                        return RememberMeViewState.VISIBLE_ON;
                    // With isEnabled false this case has no return, so control leaves the switch
                    // and reaches VISIBLE_OFF.
                    case SECURED:

                        if (isEnabled) {
                            return RememberMeViewState.DISABLED;
                        }

                }
            }
            return RememberMeViewState.VISIBLE_OFF;

        } else {
            return RememberMeViewState.HIDDEN;
        }
    }
}
