/*
 * Holds one public static int identifier per animation name in a class that cannot be
 * instantiated, with every value sharing the 0x7f01 prefix and rising in the character-code order
 * of the names. No other class here uses that prefix, so none of these values appears in another
 * class.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$anim {
    public static int enter_from_left                           = 0x7f01001f;
    public static int enter_from_right                          = 0x7f010020;
    public static int exit_to_left                              = 0x7f010021;
    public static int exit_to_right                             = 0x7f010022;
    public static int fade                                      = 0x7f010023;
    public static int fade_in                                   = 0x7f010024;
    public static int fade_in_long                              = 0x7f010025;
    public static int fade_out                                  = 0x7f010026;
    public static int fade_out_long                             = 0x7f010027;
    public static int fadeconsograph                            = 0x7f010028;
    /**
     * Values jump from 0x7f010028 to 0x7f01002a here, and from 0x7f01002b to 0x7f01002f below, so
     * the IDs are not contiguous and none can be worked out from a neighbour by adding one.
     */
    public static int modal_in                                  = 0x7f01002a;
    public static int modal_out                                 = 0x7f01002b;
    public static int newsfeed_fade                             = 0x7f01002f;
    public static int slide_bottom                              = 0x7f010030;
    public static int slide_top                                 = 0x7f010031;
}
