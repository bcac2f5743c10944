package com.zalvonex.edfetmoi.domain.usecase.authentication.credential;

import android.content.SharedPreferences;

import com.zalvonex.edfetmoi.data.model.enums.AskForCredentialState;

/**
 * Adds no members; all behaviour comes from AbstractCredentialUseCase.
 */
public final class MustAskForCredentialUseCase extends AbstractCredentialUseCase {

    /** How long an explicit authentication stays valid: ten minutes, as the shell checks it. */
    private static final long CREDENTIAL_VALIDITY_MS = 10 * 60 * 1000L;

    /**
     * ASK when the last explicit authentication ("key_last_explicit_auth_timestamp") is older than
     * ten minutes, or was never recorded.
     */
    public AskForCredentialState execute() {
        SharedPreferences preferences = sharedPreferences.getValue();
        long lastExplicitAuth = preferences == null ? 0L
                : preferences.getLong("key_last_explicit_auth_timestamp", 0L);
        return lastExplicitAuth + CREDENTIAL_VALIDITY_MS < System.currentTimeMillis()
                ? AskForCredentialState.ASK : AskForCredentialState.DO_NOT_ASK;
    }
}
