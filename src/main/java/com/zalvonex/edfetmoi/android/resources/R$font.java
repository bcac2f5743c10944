/*
 * Four int identifiers, 0x7f090000 to 0x7f090003, one per font-variant name, held in static fields
 * of an uninstantiable class rather than as loaded typefaces.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$font {
    public static int edf2020                                   = 0x7f090000;
    public static int edf2020_bold                              = 0x7f090001;
    public static int edf2020_italic                            = 0x7f090002;
    public static int edf2020_light                             = 0x7f090003;
}
