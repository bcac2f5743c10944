/*
 * Two display units, euros or kilowatt-hours; no attached data.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model;

public enum UnityFilterType {
    EURO,
    KWH
}
