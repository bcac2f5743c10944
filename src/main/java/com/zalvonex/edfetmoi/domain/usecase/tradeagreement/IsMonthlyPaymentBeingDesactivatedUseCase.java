/*
 * Decides whether a monthly payment is being turned off for any of the customer's energy
 * contracts. It pairs each contract's energy kind with the matching service entry in the payment
 * info. A fresh use case classifies each contract as gas or electricity. The services list is then
 * scanned for the matching monthly-payment type in state DEMENSU_EN_COURS.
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

public final class IsMonthlyPaymentBeingDesactivatedUseCase {
    /**
     * Returns true at the first match. A null entity or list, an empty list, or contracts of
     * neither kind all give false. Example: one electricity contract with only a
     * GAS_MONTHLY_PAYMENT service in DEMENSU_EN_COURS gives false, because a gas service only
     * counts alongside a gas contract.
     */
    public final boolean isMonthlyPaymentBeingDesactivated(PaymentInfoEntity entity, List<ContractEntity> contracts) {

        if (entity != null && contracts != null) {
            for(ContractEntity contract : contracts) {
                // Gas is tested first, and a contract recognised as gas is never tested as
                // electricity. entity.services must be non-null once a gas or electricity contract
                // is reached, or the for-each loop throws.
                if(new IsGazEnergyContractUseCase().isGasEnergyContract(contract)) {
                    List<PaymentInfoServiceEntity> services = entity.services;
                    for (PaymentInfoServiceEntity service : services) {
                        PaymentInfoService paymentInfoService = service.type;
                        PaymentInfoServiceState paymentInfoServiceState = service.state;
                        if (paymentInfoService == PaymentInfoService.GAS_MONTHLY_PAYMENT && paymentInfoServiceState == PaymentInfoServiceState.DEMENSU_EN_COURS) {
                            return true;
                        }
                    }
                } else if(new IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contract)) {
                    List<PaymentInfoServiceEntity> services = entity.services;
                    for (PaymentInfoServiceEntity service : services) {
                        PaymentInfoService paymentInfoService = service.type;
                        PaymentInfoServiceState paymentInfoServiceState = service.state;
                        if (paymentInfoService == PaymentInfoService.ELECTRICITY_MONTHLY_PAYMENT && paymentInfoServiceState == PaymentInfoServiceState.DEMENSU_EN_COURS) {
                            return true;
                        }
                    }
                }
            }
            // Reached when no contract produced a match, including when the list is empty or holds
            // only contracts of other kinds.
            return false;
        } else {
            return false;
        }
    }
}
