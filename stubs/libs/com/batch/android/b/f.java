// Stand-in for an internal class of the Batch SDK (com.batch.android.b.f, a name left by its
// minifier) whose callback body TabColorizerProvider runs. It does nothing in this stand-in.
package com.batch.android.b;

import android.content.Context;

public class f {

    public static void b(Context context, com.batch.android.f.b0 target) {
    }
}
