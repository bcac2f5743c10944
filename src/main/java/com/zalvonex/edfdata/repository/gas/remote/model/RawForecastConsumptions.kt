package com.zalvonex.edfdata.repository.gas.remote.model

/**
 * Forecast consumptions (IEdeliaNewsfeedApi.getForecastConsumptions). No code of the app reads
 * its content: the answer is only received.
 */
class RawForecastConsumptions
