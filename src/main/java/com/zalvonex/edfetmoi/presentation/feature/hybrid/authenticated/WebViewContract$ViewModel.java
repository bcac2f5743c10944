/*
 * Declares what a view model for the authenticated web view must offer: an observable view state,
 * a call that shows a trade agreement, and a redirection handler that returns a boolean.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.domain.data.hybrid.WebViewViewState;
import com.zalvonex.edfetmoi.presentation.common.navigation.WebViewRedirection;

public interface WebViewContract$ViewModel {

    LiveData<WebViewViewState> getViewState();

    void displayTradeAgreement(TradeAgreement tradeAgreement);

    boolean handleRedirection(WebViewRedirection redirection);

}
