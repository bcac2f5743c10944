// Stand-in for an internal class of the Batch SDK (com.batch.android.f.b0, a name left by its
// minifier): the target handed to its nested callback c, which the app's merged
// TabColorizerProvider implements. It carries nothing in this stand-in.
package com.batch.android.f;

public class b0 {

    public interface c {
        void a(b0 target);
    }
}
