/*
 * Two consecutive int identifiers: 0x7f0e0000 for menu and 0x7f0e0001 for menu_close.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$menu {
    public static int menu                                      = 0x7f0e0000;
    public static int menu_close                                = 0x7f0e0001;
}
