/*
 * Android side of the platform-specific authentication utilities, which keeps the Context and the
 * Strings text lookup given at construction.
 */
package services.network.core.authentication;

import android.content.Context;

import services.authentication.sso.spi.PlatformSpecificAuthenticationUtils;
import services.utils.Strings;

public final class AndroidAuthenticationUtils implements PlatformSpecificAuthenticationUtils {
	public final Context context;
	public final Strings strings;

	public AndroidAuthenticationUtils(Context context, Strings strings) {
		this.context = context;
		this.strings = strings;
	}
}
