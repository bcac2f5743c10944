/*
 * Holds one lazily created shared instance whose remember-me query is answered by
 * IsRememberMeEnabledUseCase.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.old.sesouvenirmoi;

import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase;

public class SeSouvenirDeMoi {
    public static SeSouvenirDeMoi instance;

    public static SeSouvenirDeMoi getInstance() {
        if (instance == null) {
            instance = new SeSouvenirDeMoi();
        }
        return instance;
    }

    public void setRememberMe(boolean isEnable) {
    }

    public boolean isRememberMeEnabled() {
        // Nothing is cached here; each call builds a new use case and runs it.
        return new IsRememberMeEnabledUseCase().execute();
    }
}
