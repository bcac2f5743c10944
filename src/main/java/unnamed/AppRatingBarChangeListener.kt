package unnamed

import android.widget.RatingBar

import androidx.core.content.ContextCompat

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.safeContext
import com.zalvonex.edfetmoi.presentation.feature.apprating.AppRatingDialog

/**
 * Updates the rate button of the dialog when the rating changes.
 */
class AppRatingBarChangeListener(
        val dialog: AppRatingDialog
) : RatingBar.OnRatingBarChangeListener {

    /**
     * Any positive rating, even 0.5, enables the button. Only 0 disables it.
     */
    private val DEFAULT_INDEX = 0
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Activate rate button if the rate value is not 0.
        dialog.binding.reviewApp.apply {
            // The color and `isEnabled` use the same comparison, so they stay in step. `fromUser`
            // is ignored, so changes made in code update the button too.
            when {
                rating > DEFAULT_INDEX ->
                    R.color.ribbon_blue
                else ->
                    R.color.alto
            }.let {
                setTextColor(ContextCompat.getColor(dialog.safeContext(), it))
            }
            isEnabled = rating > DEFAULT_INDEX
        }
    }
}
