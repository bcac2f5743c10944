/*
 * Receives the section index of a picked drawer entry.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

public interface NavigationDrawerCallbacks {
    void onItemSelected(int position);
}
