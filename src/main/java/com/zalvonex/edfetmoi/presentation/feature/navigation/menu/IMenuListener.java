package com.zalvonex.edfetmoi.presentation.feature.navigation.menu;

/**
 * Declares no members.
 */
public interface IMenuListener {
}
