/*
 * Wraps a list of Signal values in one holder object.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote.model

data class EcowattSignals(val signals: List<Signal>)
