/*
 * Receives an authentication outcome as a success flag plus a message, and separately the list of
 * loaded trade agreements.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;

import java.util.List;

public abstract class AuthenticationCallbackV2 {
    public abstract void onResult(boolean isSuccess, String message);

    public abstract void onTradeAgreementsLoaded(List<TradeAgreement> tradeAgreements);
}
