/*
 * Three positions relative to available data: unreached, oldest reached or newest reached.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

public enum LimitReached {
    Unreached,
    OldestDataReached,
    NewestDataReached
}
