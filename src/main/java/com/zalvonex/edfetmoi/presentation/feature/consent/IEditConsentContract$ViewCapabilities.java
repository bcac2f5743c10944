/*
 * Operations a consent screen exposes to switch between loading, empty, error and content states,
 * refresh standard content in place, and report whether consent is editable.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState;

public interface IEditConsentContract$ViewCapabilities {

    void showEmptyState();

    void showProgress();

    void showError();

    void showStandardContent(ConsentViewState.StandardContent standardContent);

    void showDetailsContent(ConsentViewState.DetailsContent detailsContent);

    void updateStandardContent(ConsentViewState.StandardContent standardContent);

    boolean isConsentEditable();
}
