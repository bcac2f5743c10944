/*
 * View model that reads two values once in its constructor and exposes them through getters. The
 * first is whether the remote URL returned for the app query is an http or https address. The
 * second is a label from the labels repository. Neither value is read again later, so a change in
 * the repositories after construction is not reflected here.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee;

import android.webkit.URLUtil;

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery;
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository;
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository;
import com.zalvonex.edfetmoi.domain.usecase.sowee.GetSoweeUrlUseCase;
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel;

public final class SubscriptionSoweeViewModel extends KoinBaseViewModel {
    private final UrlRepository urlRepository;
    private final boolean hasSoweeAppLink;
    private final String popinTitle;

    public SubscriptionSoweeViewModel(
            UrlRepository urlRepository,
            SoweeLabelsRepository soweeLabelsRepository
    ) {
        this.urlRepository = urlRepository;
        new GetSoweeUrlUseCase(urlRepository);
        // URLUtil.isNetworkUrl is true only for http or https addresses, so a null or empty URL
        // gives false.
        this.hasSoweeAppLink = URLUtil.isNetworkUrl(urlRepository.getRemoteUrl(
                new UrlQuery.AppSoweeUrl("https://brand.example/openapp")
        ).getUrl());
        // The label is read once here under a fixed key and kept as it is returned.
        this.popinTitle = soweeLabelsRepository.getSoweeLabel("PILOTAGE_TITRE_POPIN_TEXT");
    }

    public UrlRepository getUrlRepository() {
        return urlRepository;
    }

    /** Whether the CMS gives the partner app's link (a web address). */
    public boolean getHasSoweeAppLink() {
        return hasSoweeAppLink;
    }

    /** The CMS title of the redirection popin, null when it gives none. */
    public String getPopinTitle() {
        return popinTitle;
    }
}
