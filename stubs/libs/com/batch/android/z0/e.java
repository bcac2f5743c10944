// Stand-in for an internal value class of the Batch SDK (com.batch.android.z0.e, a name left by
// its minifier): the item handed to the z0.f callback. It carries nothing in this stand-in.
package com.batch.android.z0;

public class e {
}
