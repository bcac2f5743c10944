/*
 * Specializes the input-output use case contract to map a Transco01 value to a ContractEntity.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

public interface INewsFeedDomainContract$GetCurrentContractByEnergyUseCase
    extends IUseCaseContract$InputOutputUseCase<Transco01, ContractEntity> {
}
