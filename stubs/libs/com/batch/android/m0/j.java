// Stand-in for an internal class of the Batch SDK (com.batch.android.m0.j, a name left by its
// minifier) whose callback body MultiCallbackLibraryTasks runs. It does nothing in this stand-in.
package com.batch.android.m0;

public class j {

    public static void l(j instance, com.batch.android.z0.e item) {
    }
}
