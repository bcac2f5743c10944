package com.zalvonex.edfetmoi.presentation.feature.loadcurve;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.data.model.enums.transco.OldTransco46;

import kotlin.Pair;

/**
 * Contract of the legacy load-curve screen.
 */
public interface OldLoadCurveContract {

    /**
     * The legacy load-curve view model: view state and first/last day range as LiveData, plus
     * per-option colour, marker text, tile and legend lookups.
     */
    interface ViewModel {
        LiveData<LoadCurveViewState> getViewState();

        LiveData<Pair<String, String>> getDayRangeData();

        int getBarColor(String option);

        String getOptionMarkerText(String option);

        OldTransco46.OldTileEnum getTileEnum(String option1);

        String getLegend(String option);

        String getPriceMarkerText(Float price, boolean ishourPrice);

        void initializeGlobalLoadCurveData(String date, TradeAgreementEntity tradeAgreementEntity);

        void updateLoadCurveData(String date, TradeAgreementEntity tradeAgreementEntity);

        void loadFirstAndLastDay(TradeAgreementEntity tradeAgreement);
    }
}
