/*
 * Declares no members, so it is only a type that can be implemented and referred to.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

public interface ILoadCurveContract$ViewEvent$ILoadCurveFooterListener {
}
