/*
 * Holds the last IoT status per trade agreement in a plain map. Every access is synchronized on
 * the instance, so reads, saves and clear from different threads do not interleave.
 */
package com.zalvonex.edfdata.repository.iot.local

import com.zalvonex.edfetmoi.domain.data.iot.IotStatusEntity

/**
 * The IoT status kept in memory, per trade agreement, for the session.
 */
class IotDataStore {

    private val iotStatusByTradeAgreement: MutableMap<String, IotStatusEntity> = mutableMapOf()

    @Synchronized
    fun getIotStatus(tradeAgreementId: String): IotStatusEntity? = iotStatusByTradeAgreement[tradeAgreementId]

    @Synchronized
    fun saveIotStatus(tradeAgreementId: String, iotStatus: IotStatusEntity) {
        iotStatusByTradeAgreement[tradeAgreementId] = iotStatus
    }

    @Synchronized
    fun clear() {
        iotStatusByTradeAgreement.clear()
    }
}
