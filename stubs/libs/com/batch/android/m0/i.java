// Stand-in for an internal class of the Batch SDK (com.batch.android.m0.i, a name left by its
// minifier) whose callback bodies MultiCallbackAdapter and MultiCallbackLibraryTasks run. They do
// nothing in this stand-in.
package com.batch.android.m0;

public class i {

    public static void k(i instance, StringBuilder builder, com.batch.android.z0.e item) {
    }

    public static void m(i instance, com.batch.android.z0.e item) {
    }
}
