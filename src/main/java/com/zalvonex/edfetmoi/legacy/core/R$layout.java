/*
 * Layout resource ids for the YouTube player activity and fragment screens.
 */
package com.zalvonex.edfetmoi.legacy.core;

public abstract class R$layout {
    public static int activity_youtube_player = 2131558439;
    public static int fragment_youtube_player = 2131558655;
}
