/*
 * Builds DailyElectricityAutoConsumptionsRepository from constructor arguments rather than by
 * setting properties afterwards. Its init block copies the four collaborators into the parent's
 * lateinit fields, so an instance can be used as soon as it is constructed.
 */
package com.zalvonex.edfdata.repository.autoconsumptions

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.electricityAutoConsumptions.ElectricityAutoConsumptionsDatastore
import domains.conso.spi.ConsumptionsRequest

class DailyElectricityAutoConsumptionsRepositoryImpl(
    electricityAutoConsumptionsDatastore: ElectricityAutoConsumptionsDatastore,
    consumptionsRequest: ConsumptionsRequest,
    getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase,
    getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
) : DailyElectricityAutoConsumptionsRepository() {
    /**
     * Runs after the parent constructor and before any caller can reach the instance, so no parent
     * method sees an unset lateinit field.
     */
    init {
        this.electricityAutoConsumptionsDatastore = electricityAutoConsumptionsDatastore
        this.consumptionsRequest = consumptionsRequest
        this.getUniquePrimaryKeyIdUseCase = getUniquePrimaryKeyIdUseCase
        this.getSelectedTradeAgreementEntityUseCaseRx = getSelectedTradeAgreementEntityUseCaseRx
    }
}
