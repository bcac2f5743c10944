/*
 * Android batching utilities, which keep the Application and the batch size and age limits given
 * at construction.
 */
package services.tracking;

import android.app.Application;
import android.content.Context;

public final class AndroidBatchUtils implements BatchUtils {
	public final Application application;
	public final int maxBatchAge;
	public final int maxBatchSize;

	public AndroidBatchUtils(Application application, Context context, int maxBatchSize, int maxBatchAge) {
		this.application = application;
		this.maxBatchSize = maxBatchSize;
		this.maxBatchAge = maxBatchAge;
	}
}
