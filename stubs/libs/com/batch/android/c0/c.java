// Stand-in for an internal class of the Batch SDK (com.batch.android.c0.c, a name left by its
// minifier) whose deferred task RunnableDispatcherLibraryTasks runs. The task does nothing in this
// stand-in.
package com.batch.android.c0;

public class c {

    public static void b(c instance) {
    }
}
