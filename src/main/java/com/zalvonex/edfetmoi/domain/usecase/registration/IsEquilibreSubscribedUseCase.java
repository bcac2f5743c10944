/*
 * Reads the accordCoSouscritEquilibre flag of a trade agreement, answering false when the
 * agreement is null.
 */
package com.zalvonex.edfetmoi.domain.usecase.registration;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;

public final class IsEquilibreSubscribedUseCase {
    public final boolean isSubscribed(TradeAgreement tradeAgreement) {
        return tradeAgreement != null ? tradeAgreement.accordCoSouscritEquilibre : false;
    }
}
