/*
 * Declares the view-model call the drawer fragment uses to ask, for a trade agreement, whether
 * news feed or eco gestures apply; answers come back through the callback.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesCallback;

public interface INavigationDrawerContract {
    interface ViewModel {

        void checkNewsFeedOrEcoGestures(TradeAgreementEntity tradeAgreementEntity, ShouldShowNewsFeedOrEcoGesturesCallback shouldShowNewsFeedOrEcoGesturesCallback);
    }
}
