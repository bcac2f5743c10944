/*
 * Looks up drawable resources by name within the app's own package.
 */
package services.resourcesProvider.drawables;

import android.content.Context;

public final class AndroidDrawables {
	public final Context context;

	public AndroidDrawables(Context context) {
		this.context = context;
	}

	public final int getDrawableId(String resourceName) {
		// Resources.getIdentifier returns 0 when no drawable has that name.
		return this.context.getResources().getIdentifier(resourceName, "drawable", this.context.getPackageName());
	}
}
