package com.zalvonex.edfetmoi.domain.data.conso;

/**
 * Unity of consumption evolution.
 */
public enum ConsumptionEvolutionUnity {
    /**
     * Unit an evolution value is expressed in: euros or kilowatt-hours.
     */
    EURO, KWH;
}
