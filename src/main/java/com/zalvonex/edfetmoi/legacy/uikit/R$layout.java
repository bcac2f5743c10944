/*
 * Layout resource ids for this module's custom alert dialog, loaders, consent date banner and
 * button views.
 */
package com.zalvonex.edfetmoi.legacy.uikit;

public abstract class R$layout {
    public static int alertdialog_custom_edf = 2131558442;
    public static int login_view_loader = 2131558727;
    public static int simple_loader = 2131558780;
    public static int view_consent_date_banner = 2131558828;
    public static int view_edf_button = 2131558835;
    public static int view_loader_with_text = 2131558843;
}
