// Stand-in for an internal class of the Batch SDK (com.batch.android.z0.b, a name left by its
// minifier): a cache whose deferred task RunnableDispatcherLibraryTasks runs. Nothing is cached in
// this stand-in.
package com.batch.android.z0;

public class b {

    public static void a(b cache) {
    }
}
