// Stand-in for an internal callback interface of the Batch SDK (com.batch.android.z0.f, a name
// left by its minifier), implemented by the app's merged MultiCallbackAdapter and
// MultiCallbackLibraryTasks.
package com.batch.android.z0;

public interface f {

    void a(e item);
}
