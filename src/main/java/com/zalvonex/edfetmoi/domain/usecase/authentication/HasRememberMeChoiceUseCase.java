package com.zalvonex.edfetmoi.domain.usecase.authentication;

import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase;

public final class HasRememberMeChoiceUseCase {

    /**
     * Returns true if the user has already made a remember-me choice
     */
    public final boolean hasRememberMeChoice() {
        // A new instance is created on every call rather than injected.
        GetRememberMeChoiceUseCase getChoiceUseCase =
                new GetRememberMeChoiceUseCase();
        Boolean existingChoice = getChoiceUseCase.getRememberMeChoice();
        // Null means no choice is stored yet. A stored false still counts as a choice.
        return existingChoice != null;
    }
}
