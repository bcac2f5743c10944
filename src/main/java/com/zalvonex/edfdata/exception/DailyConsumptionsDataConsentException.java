/*
 * Checked exception whose only payload is a daily-consumptions view state, exposed to whoever
 * catches it through a public final field.
 */
package com.zalvonex.edfdata.exception;

import com.zalvonex.edfetmoi.domain.data.nodata.DailyConsumptionsDataViewState;

public final class DailyConsumptionsDataConsentException extends Exception {

    public final DailyConsumptionsDataViewState viewState;

    public DailyConsumptionsDataConsentException(DailyConsumptionsDataViewState viewState) {
        this.viewState = viewState;
    }
}
