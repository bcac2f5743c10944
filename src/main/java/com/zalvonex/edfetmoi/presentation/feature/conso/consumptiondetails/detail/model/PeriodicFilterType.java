/*
 * Two period granularities, month and year; no attached data.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model;

public enum PeriodicFilterType {
    MONTH,
    YEAR
}
