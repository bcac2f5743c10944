// Stand-in for an internal class of the Batch SDK (com.batch.android.b0.a, a name left by its
// minifier): the in-app message dialog whose button handler the app's merged listener
// (MultiActionClickListenerLibraryTasks) calls. In-app messaging is off in this stand-in, so the
// handler only closes the dialog.
package com.batch.android.b0;

import android.content.DialogInterface;

public class a {

    // The dialog's other button handler (DialogClickDispatcher): also only closes the dialog.
    public static void k0(a message, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void j0(a message, com.batch.android.d0.b action, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
