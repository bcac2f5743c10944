/*
 * Static one-line wrappers around Android framework calls. They cover binding a service on an
 * executor and saving styleable attribute data on a CoordinatorLayout. They also cover blend-mode
 * color filters and fills, opening typed asset files and opting a view out of force dark.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class GraphicsApis {
	public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection conn, int flags, Executor resultExecutor) {
		// The framework call takes the executor before the connection, so the order differs from
		// this wrapper's parameters; the result reports whether binding was started.
		return context.bindService(intent, flags, resultExecutor, conn);
	}

	/**
	 * Passes defStyleAttr with defStyleRes 0, which is the opposite of the sibling below.
	 */
	public static void saveAttributeDataReversed(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attrset, TypedArray typedArray, int defStyleAttr) {
		coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrset, typedArray, defStyleAttr, 0);
	}

	public static void saveAttributeDataWithStyleRes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attrset, TypedArray typedArray, int defStyleRes) {
		// Passes defStyleAttr 0 with the given defStyleRes.
		coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrset, typedArray, 0, defStyleRes);
	}

	public static void noOp() {
	}

	public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
		return new BlendModeColorFilter(color, blendMode);
	}

	public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentResolver, Uri uri, Bundle opts) throws FileNotFoundException {
		// Only image MIME types are accepted; the null cancellation signal means the open cannot
		// be cancelled, and a missing file throws FileNotFoundException.
		String mimeTypeFilter = "image/*";
		return contentResolver.openTypedAssetFile(uri, mimeTypeFilter, opts, null);
	}

	public static void drawColorWithBlendMode(Canvas canvas, BlendMode blendMode) {
		// Color 0 is fully transparent, so the result depends on the blend mode; for example,
		// CLEAR wipes the canvas.
		int color = 0;
		canvas.drawColor(color, blendMode);
	}

	public static void disableForceDark(View view) {
		// Opts this view out of automatic dark theming.
		view.setForceDarkAllowed(false);
	}
}
