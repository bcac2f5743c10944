/*
 * Resource id constants for the two YouTube player views in this module.
 */
package com.zalvonex.edfetmoi.legacy.core;

public abstract class R$id {
    public static int framelayout_youtube = 2131362868;
    public static int youtube_player_view = 2131364428;
}
