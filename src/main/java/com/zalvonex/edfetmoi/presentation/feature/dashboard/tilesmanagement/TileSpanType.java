/*
 * Two span widths a dashboard tile can take, Half or Full.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement;

public enum TileSpanType {
    Half,
    Full
}
