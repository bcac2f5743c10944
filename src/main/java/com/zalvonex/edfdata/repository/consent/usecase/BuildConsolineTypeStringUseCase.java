/*
 * Joins consent type codes with asterisks, and adds the gas daily code only when the boolean flag
 * is set.
 */
package com.zalvonex.edfdata.repository.consent.usecase;

import com.zalvonex.edfetmoi.domain.data.consent.ConsentType;

public final class BuildConsolineTypeStringUseCase {
    public String execute(final boolean isGasEvolutionBvpEnabled) {
        // True gives the codes of LINKY_DAILY, LINKY_LOAD_CURVE and GAZPAR_DAILY joined by '*';
        // false gives only the first two.
        return isGasEvolutionBvpEnabled ? ConsentType.LINKY_DAILY.getCode()
            + "*"
            + ConsentType.LINKY_LOAD_CURVE.getCode()
            + "*" + ConsentType.GAZPAR_DAILY.getCode()
            : ConsentType.LINKY_DAILY.getCode()
                + "*"
                + ConsentType.LINKY_LOAD_CURVE.getCode();
    }
}
