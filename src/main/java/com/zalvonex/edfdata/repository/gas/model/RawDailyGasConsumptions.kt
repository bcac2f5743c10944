package com.zalvonex.edfdata.repository.gas.model

/**
 * Daily gas consumptions (IEdeliaNewsfeedApi.getDailyGasConsumptions). No code of the app reads
 * its content: the answer is only received.
 */
class RawDailyGasConsumptions
