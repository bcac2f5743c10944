package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee;

import android.webkit.URLUtil;

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery;
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository;
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository;
import com.zalvonex.edfetmoi.domain.usecase.sowee.GetSoweeUrlUseCase;
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel;

public final class SubscriptionSoweeViewModel extends KoinBaseViewModel {
    public final UrlRepository urlRepository;
    public final boolean hasAppLink;
    public final String popinTitle;

    public SubscriptionSoweeViewModel(
            UrlRepository urlRepository,
            SoweeLabelsRepository soweeLabelsRepository
    ) {
        this.urlRepository = urlRepository;
        new GetSoweeUrlUseCase(urlRepository);
        this.hasAppLink = URLUtil.isNetworkUrl(urlRepository.getRemoteUrl(
                new UrlQuery.AppSoweeUrl("https://brand.example/openapp")
        ).getUrl());
        // Read once at construction. A label changed later is not picked up.
        this.popinTitle = soweeLabelsRepository.getSoweeLabel("PILOTAGE_TITRE_POPIN_TEXT");
    }
}
