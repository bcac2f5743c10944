package com.zalvonex.edfetmoi.presentation.feature.conso;

/**
 * The landscape consumption screen's dialog callback: the dialog's button (ConsoClickListener,
 * kind 0) and its cancel (ConsoEcranCancelListener) reach through it the screen whose dialog they
 * close and whose chart they redraw.
 */
public class ConsoEcranLandscape$1 {
    public final ConsoEcran consoEcran;

    public ConsoEcranLandscape$1(final ConsoEcran consoEcran) {
        this.consoEcran = consoEcran;
    }
}
