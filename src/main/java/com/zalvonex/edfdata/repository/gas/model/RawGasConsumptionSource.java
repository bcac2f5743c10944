/*
 * Four constants whose declared order fixes their ordinal() and compareTo results.
 */
package com.zalvonex.edfdata.repository.gas.model;

public enum RawGasConsumptionSource {
    SENSOR, ESTIMATED, SMART, LEGACY
}
