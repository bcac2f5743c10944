package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref;

import android.content.SharedPreferences;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;

/**
 * Built with no arguments, so AbstractHomePagePrefUseCase needs a reachable no-argument
 * constructor.
 */
public final class RemoveNewsfeedHomepagePrefUseCase extends AbstractHomePagePrefUseCase {

    /**
     * Drops the choice of the newsfeed as home page when it was made for this trade agreement;
     * a choice made for another agreement stays.
     */
    public void execute(TradeAgreement tradeAgreement) {
        SharedPreferences preferences = getPreferences();
        TradeAgreementEntity entity = tradeAgreement != null ? tradeAgreement.getTradeAgreementEntity() : null;
        if (preferences != null && entity != null && entity.getId().equals(getNewsfeedHomePageTradeAgreementId())) {
            preferences.edit().remove(KEY_NEWSFEED_HOMEPAGE_TRADE_AGREEMENT_ID).apply();
        }
    }
}
