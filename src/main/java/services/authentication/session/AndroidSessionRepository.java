/*
 * A SessionRepository that only keeps the TradeAgreementLightEntity it is constructed with, in a
 * public final field.
 */
package services.authentication.session;

import services.webview.entities.TradeAgreementLightEntity;

public final class AndroidSessionRepository implements SessionRepository {

    public final TradeAgreementLightEntity tradeAgreement;

    public AndroidSessionRepository(
            TradeAgreementLightEntity tradeAgreement
    ) {
        this.tradeAgreement = tradeAgreement;
    }
}
