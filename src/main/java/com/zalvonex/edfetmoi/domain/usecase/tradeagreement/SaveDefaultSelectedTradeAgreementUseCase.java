/*
 * Holds the DefaultTradeAgreementDataStore passed to its constructor in a public final field, and
 * defines no method of its own that uses it.
 */
package com.zalvonex.edfetmoi.domain.usecase.tradeagreement;

import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore;

public final class SaveDefaultSelectedTradeAgreementUseCase {

    public final DefaultTradeAgreementDataStore defaultTradeAgreementDataStore;

    public SaveDefaultSelectedTradeAgreementUseCase(DefaultTradeAgreementDataStore defaultTradeAgreementDataStore) {
        this.defaultTradeAgreementDataStore = defaultTradeAgreementDataStore;
    }
}
