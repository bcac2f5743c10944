/*
 * A single callback that receives the chosen IMenuItem.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu;

import com.zalvonex.edfetmoi.presentation.navigation.IMenuItem;

public interface IMenuContract$ViewEvent {

    void onMenuItemSelected(IMenuItem item);
}
