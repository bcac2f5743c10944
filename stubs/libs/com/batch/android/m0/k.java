// Stand-in for an internal class of the Batch SDK (com.batch.android.m0.k, a name left by its
// minifier) whose deferred tasks RunnableDispatcherLibraryTasks runs. They do nothing in this
// stand-in.
package com.batch.android.m0;

import android.content.Context;
import java.util.List;

public class k {

    public static void A(List<?> messages) {
    }

    public static void B(Context context) {
    }

    public static void D(k task) {
    }
}
