package com.zalvonex.edfetmoi.domain.usecase.common.equilibre;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EquilibreServiceStatus;
import com.zalvonex.edfetmoi.domain.usecase.common.GetEquilibreStatusUseCase;

/**
 * Check if a customer need to register to EQUILIBRE service by:
 * <ul>
 *     <li>Check if he is eligible to the service and
 *     <li>Check if its equilibre service status is {@link EquilibreServiceStatus#ELIGIBLE}
 * </ul>
 */
public final class NeedRegisteredToEquilibreUseCase {

    /**
     * A null trade agreement gives false without calling either use case. Eligibility is checked
     * only when the status is ELIGIBLE.
     */
    public final boolean isRequired(TradeAgreement ta) {
        return ta != null &&
                (new GetEquilibreStatusUseCase().getStatus(ta) == EquilibreServiceStatus.ELIGIBLE
                        && new IsEquilibreEligibleUseCase().isEligible(ta));
    }
}
