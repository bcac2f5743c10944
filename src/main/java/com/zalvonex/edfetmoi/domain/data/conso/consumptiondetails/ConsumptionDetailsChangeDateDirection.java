package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails;

/**
 * Change date direction of Consumption Details view
 */
public enum ConsumptionDetailsChangeDateDirection {
    /**
     * NONE means no date change, alongside the two stepping directions.
     */
    NONE, PREVIOUS, NEXT
}
