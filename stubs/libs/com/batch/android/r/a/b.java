// Stand-in for an internal callback interface of the Batch SDK (com.batch.android.r.a.b, a name
// left by its minifier), implemented by the app's merged MultiCallbackAdapter.
package com.batch.android.r.a;

public interface b {

    void a(com.batch.android.s.a date);
}
