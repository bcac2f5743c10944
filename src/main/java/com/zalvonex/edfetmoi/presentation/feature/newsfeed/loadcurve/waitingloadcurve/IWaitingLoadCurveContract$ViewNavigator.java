/*
 * Declares no members, so a class can implement it without adding methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve;

public interface IWaitingLoadCurveContract$ViewNavigator {

}
