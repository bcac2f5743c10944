/*
 * Resource reader that keeps the Android Context given at construction.
 */
package services.resourcesProvider.configuration;

import android.content.Context;

public final class AssetsResourceReader implements ResourceReader {
	public final Context context;

	public AssetsResourceReader(Context context) {
		this.context = context;
	}
}
