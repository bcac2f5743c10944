/*
 * Four load-curve navigation constants: previous, next, first load and new mode.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums;

public enum LoadCurveNavigationMode {
    PREVIOUS,
    NEXT,
    FIRST_LOAD,
    NEW_MODE
}
