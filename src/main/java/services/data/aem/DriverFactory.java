/*
 * Keeps the Android Context given at construction, and no other state.
 */
package services.data.aem;

import android.content.Context;

public final class DriverFactory {
	public final Context context;

	public DriverFactory(Context context) {
		this.context = context;
	}
}
