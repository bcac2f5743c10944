/*
 * Resource id constants for the views in this UI kit module: a consent date banner text, a button
 * title, the parts of a custom alert dialog, loader views and a waiting view. The fields are
 * static but not final, so their values can be reassigned at run time.
 */
package com.zalvonex.edfetmoi.legacy.uikit;

public abstract class R$id {
    public static int consentDateBannerTV = 2131362374;
    public static int edfButtonTitle = 2131362678;
    public static int edf_alertdialog_close = 2131362679;
    public static int edf_alertdialog_container = 2131362680;
    public static int edf_alertdialog_custom_view = 2131362681;
    public static int edf_alertdialog_icon = 2131362682;
    public static int edf_alertdialog_message = 2131362683;
    public static int edf_alertdialog_sub_message = 2131362684;
    public static int edf_alertdialog_title = 2131362685;
    public static int edf_alertdialog_top_background = 2131362686;
    public static int loader_text = 2131363247;
    public static int loader_view = 2131363248;
    public static int loader_wheel = 2131363249;
    public static int waitingView = 2131364397;
}
