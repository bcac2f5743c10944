/*
 * Applies each frame of a value animator to an equilibre profile progress bar. The mode chooses
 * what changes: the sweep and percent text, the icon fade, or the star scale. Every branch ends
 * with invalidate so the bar redraws.
 */
package unnamed

import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.EquilibreProfileProgressBar

class ProgressBarAnimatorListener(val progressBar: EquilibreProfileProgressBar, val mode: Int) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        when (mode) {
            0 -> with(progressBar) {
                iconAlpha = 255
                // The animator needs holders named angle and percent that hold Int values; a
                // percent of 42 shows as "42%".
                progressSweep = (animation.getAnimatedValue("angle") as Int).toFloat()
                centerText = (animation.getAnimatedValue("percent") as Int).toString() + "%"
                invalidate()
            }
            1 -> with(progressBar) {
                iconAlpha = animation.animatedValue as Int
                invalidate()
            }
            else -> with(progressBar) {
                starAlpha = 255
                scaleX = animation.getAnimatedValue("scaleX") as Float
                scaleY = animation.getAnimatedValue("scaleY") as Float
                invalidate()
            }
        }
    }
}
