/*
 * Holds one mutable static int id, for the badge content-description plural entry.
 */
package com.google.android.material;

public abstract class R$plurals {
    public static int mtrl_badge_content_description = 2131755027;
}
