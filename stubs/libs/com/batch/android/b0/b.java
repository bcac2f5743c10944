// Stand-in for an internal class of the Batch SDK (com.batch.android.b0.b, a name left by its
// minifier): a dispatcher whose deferred task RunnableDispatcherLibraryTasks runs. Nothing is
// dispatched in this stand-in.
package com.batch.android.b0;

public class b {

    public void m() {
    }
}
