// Stand-in for an internal value class of the Batch SDK (com.batch.android.s.a, a name left by its
// minifier): a date passed to the r.a.b callback. It carries nothing in this stand-in.
package com.batch.android.s;

public class a {
}
