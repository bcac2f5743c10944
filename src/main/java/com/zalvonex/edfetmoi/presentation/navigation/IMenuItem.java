package com.zalvonex.edfetmoi.presentation.navigation;

/**
 * Marker interface: it declares no methods to implement.
 */
public interface IMenuItem {

}
