/*
 * Three size classes, declared smallest first; constants carry no data.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model;

public enum TabLayoutDeviceType {
	SMALL,
	MEDIUM,
	LARGE
}
