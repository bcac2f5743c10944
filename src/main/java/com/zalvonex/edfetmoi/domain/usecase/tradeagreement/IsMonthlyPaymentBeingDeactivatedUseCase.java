/*
 * Reports whether a monthly payment service is in the DEMENSU_EN_COURS state for an energy the
 * customer holds under contract. It walks the contracts in order and uses the two contract use
 * cases to decide whether each is gas or electricity. For each one, it scans the payment info's
 * services for the matching monthly-payment type in that state, and the first match returns true.
 */
package com.zalvonex.edfetmoi.domain.usecase.tradeagreement;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoService;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoServiceEntity;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoServiceState;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase;

import java.util.List;

public abstract class IsMonthlyPaymentBeingDeactivatedUseCase {

    public static boolean isMonthlyPaymentBeingDeactivated(
            PaymentInfoEntity rawPaymentInfo,
            List<ContractEntity> rawContracts
    ) {

        // Missing payment info or a missing contract list gives false instead of throwing.
        if (rawPaymentInfo == null || rawContracts == null) {
            return false;
        }

        for (ContractEntity contractEntity : rawContracts) {

            // Gas is tested first, so a contract that both checkers would accept only ever matches
            // the gas service type.
            if (new IsGazEnergyContractUseCase().isGasEnergyContract(contractEntity)) {
                for (PaymentInfoServiceEntity service : rawPaymentInfo.services) {
                    if (service.type == PaymentInfoService.GAS_MONTHLY_PAYMENT
                            && service.state == PaymentInfoServiceState.DEMENSU_EN_COURS) {
                        return true;
                    }
                }
            } else if (new IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contractEntity)) {
                for (PaymentInfoServiceEntity service : rawPaymentInfo.services) {
                    if (service.type == PaymentInfoService.ELECTRICITY_MONTHLY_PAYMENT
                            && service.state == PaymentInfoServiceState.DEMENSU_EN_COURS) {
                        return true;
                    }
                }
            }

        }

        // Reached for an empty contract list, or when no contract finds a match. For example, an
        // electricity-only list whose payment info holds only a gas service in that state returns
        // false.
        return false;
    }
}
