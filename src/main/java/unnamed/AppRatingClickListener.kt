/*
 * Turns a click on the app-rating dialog into one of four dialog actions picked by the action
 * code, with each run between Dynatrace enter and exit callbacks.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.apprating.AppRatingDialog

class AppRatingClickListener (val dialog: AppRatingDialog, val action: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> trackClick(view) { dialog.viewModel.buildEmail() }
			1 -> trackClick(view) { dialog.dismiss() }
			2 -> trackClick(view) { dialog.submitRating() }
			else -> trackClick(view) { dialog.skipLater() }
		}
	}

	// Reports the click to Dynatrace around the action.
	private inline fun trackClick(view: View, block: () -> Unit) {
		Callback.onClick_enter(view)
		try {
			block()
		} finally {
			// Sitting in finally keeps the exit call paired with the enter call even when the
			// block throws.
			Callback.onClick_exit()
		}
	}
}
