package com.zalvonex.edfetmoi.domain.usecase.cmp;

import com.zalvonex.edfetmoi.R;

/**
 * UseCase that returns the title resource id to use for the Credits & Legal notices settings item.
 * If the cookies view should be shown, returns the title with Cookies; otherwise returns the title without.
 */
public final class GetCreditAndLegalNoticesTitleIdUseCase {

    /**
     * Gets title.
     *
     * @return the title
     */
    public final int getTitleId() {
        // Builds a new ShouldShowCookiesViewUseCase and asks it again on every call. When true,
        // the title that mentions cookies is returned.
        final boolean cmpActive =
                new ShouldShowCookiesViewUseCase().shouldShowCookiesView();
        return cmpActive
                ? R.string.terms_credits_cookies_and_legal_terms
                : R.string.terms_credits_and_legal_terms;
    }
}
