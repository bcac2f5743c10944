package com.zalvonex.edfetmoi.presentation.feature.navigation.menu;

/**
 * Declares no members.
 */
public interface IMenuListener {

    /** Whether the screen handles back itself (then the menu calls handleBack). */
    default boolean isBackHandled() {
        return false;
    }

    default void handleBack() {
    }
}
