// Stand-in for an internal class of the Batch SDK (com.batch.android.d0.b, a name left by its
// minifier): a button action of an in-app message. It carries nothing in this stand-in.
package com.batch.android.d0;

public class b {
}
