// Stand-in for an internal class of the Batch SDK (com.batch.android.m0.f, a name left by its
// minifier) whose callback body MultiCallbackAdapter runs. The body does nothing in this stand-in.
package com.batch.android.m0;

public class f {

    public static void j(f instance, com.batch.android.s.a first, com.batch.android.s.a second) {
    }
}
