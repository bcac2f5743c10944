/*
 * Four int identifiers with the 0x7f0b prefix; each stores an ID, so no field here holds a count
 * or a duration itself.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$integer {
    public static int carousel_background_alpha                 = 0x7f0b0006;
    public static int config_newsfeed_fade_longAnimTime         = 0x7f0b0007;
    public static int config_splash_longAnimTime                = 0x7f0b0008;
    public static int graph_conso_repartition                   = 0x7f0b000d;
}
