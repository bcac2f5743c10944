package com.zalvonex.edfdata.repository.elec

import com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElecConsumptionsAndStatusUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformKMPApiEntityToLegacySqliteEntityUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import domains.conso.spi.ConsumptionsRequest
import domains.pilotage.spi.IotStatusRequest
import toothpick.ktp.KTP

/**
 * [ElectricityConsumptionRepository] as the Koin start-up module builds it (one shared instance):
 * the daily store, the consumption and IoT status requests and the KMP-to-store transform that
 * its work uses are given here instead of being looked up. The daily stickers request comes from
 * the Toothpick root scope (its fields are injected there); the merge rules hold no state.
 */
class ElectricityConsumptionRepositoryImpl(
    override val electricityConsumptionsDataStore: DailyElecConsumptionDatastore,
    override val consumptionsRequest: ConsumptionsRequest,
    override val iotStatusRequest: IotStatusRequest,
    override val transformKMPApiEntityToLegacySqliteEntityUseCase: TransformKMPApiEntityToLegacySqliteEntityUseCase,
) : ElectricityConsumptionRepository() {

    init {
        getDailyStickersRequest = KTP.openRootScope().getInstance(GetDailyStickersRequest::class.java)
        mergeElectricityConsumptionsAndStatusUseCase = MergeElecConsumptionsAndStatusUseCaseImpl()
    }
}
