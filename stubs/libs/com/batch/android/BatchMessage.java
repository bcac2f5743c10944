// Stand-in for the Batch SDK's in-app message (com.batch.android.BatchMessage). Push and in-app
// messaging are off in this stand-in, so no message is ever pending.
package com.batch.android;

public class BatchMessage {
}
