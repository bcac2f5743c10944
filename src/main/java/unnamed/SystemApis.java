/*
 * Static wrappers over Android framework calls for runtime permissions, text direction, keystore
 * key specs and the notification manager service.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class SystemApis {
	public static void requestPermissions(Activity activity, String[] permissionsToRequest) {
		// The result comes back through the activity's onRequestPermissionsResult with request
		// code 51.
		activity.requestPermissions(permissionsToRequest, 51);
	}

	public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
		builder.setTextDirection(textDirectionHeuristic);
	}

	public static KeyGenParameterSpec.Builder keyGenParameterSpecBuilder(String keyStoreAlias) {
		// Keys made from this spec may both encrypt and decrypt, and every other parameter keeps
		// the builder's default.
		return new KeyGenParameterSpec.Builder(keyStoreAlias, (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT));
	}

	public static Object getNotificationManager(Context context) {
		// The manager is typed as Object and must be cast, and getSystemService may return null.
		return context.getSystemService(NotificationManager.class);
	}

	public static void noOp() {
	}
}
