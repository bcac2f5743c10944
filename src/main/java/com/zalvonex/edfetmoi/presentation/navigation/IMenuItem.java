package com.zalvonex.edfetmoi.presentation.navigation;

/**
 * A menu entry: its icon and label resources.
 */
public interface IMenuItem {
    int getIcon();

    int getText();
}
