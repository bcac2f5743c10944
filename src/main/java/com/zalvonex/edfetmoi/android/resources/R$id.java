/*
 * Holds int identifiers that share the 0x7f0a prefix. Upper-case names sort first by character
 * code, so BLUE_BORDER through TECH take the lowest values, ahead of the action_ names.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$id {
    public static int BLUE_BORDER                               = 0x7f0a0001;
    public static int CONTACT                                   = 0x7f0a0004;
    public static int ELECTRICITY                               = 0x7f0a000a;
    public static int ENERGY                                    = 0x7f0a000b;
    public static int GAS                                       = 0x7f0a000d;
    public static int PERIODIC                                  = 0x7f0a0017;
    public static int TECH                                      = 0x7f0a001d;
    public static int action_alert                              = 0x7f0a004a;
    public static int action_calendar                           = 0x7f0a0052;
    public static int action_close                              = 0x7f0a0053;
    public static int action_profile                            = 0x7f0a005d;
    public static int action_settings                           = 0x7f0a005e;
    /**
     * horizontal (0x7f0a047c) and vertical (0x7f0a09e8) are far apart in value, so compare against
     * the fields themselves rather than infer one value from the other.
     */
    public static int horizontal                                = 0x7f0a047c;
    public static int vertical                                  = 0x7f0a09e8;
}
