package com.zalvonex.edfetmoi.presentation.feature.navigation;

/**
 * Entry order sets each value's ordinal(), so reordering changes any stored or compared ordinal.
 */
public enum BottomMenuItem {
    CONTACT,
    OFFERS,
    TEMPO,
    ABOUT,
    /** The public shell's first screen. */
    Home,
}
