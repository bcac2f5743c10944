/*
 * Steps a price slider in the fragment's binding by one unit and rotates the needle image to
 * match, with kind 0 stepping up and any other kind stepping down. Each run pauses 50 ms and reads
 * the slider value, then writes back that value plus or minus one. It maps the value read to an
 * angle between -135 and 135 degrees around center and stores it in the fragment's touchStartX and
 * touchStartY. It then starts a one-second rotation and asks the fragment to refresh the amount
 * label.
 */
package unnamed

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.zalvonex.edfetmoi.databinding.FragmentMonEcheancierBinding
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment
import timber.log.Timber

/**
 * center, maxValue and minValue bound the slider range used for angle scaling; maxValue and
 * minValue must each differ from center, since the Double division would otherwise give NaN or
 * infinity.
 */
class MonEcheancierRotateTask(
    val fragment: MonEcheancierFragment,
    val center: Int,
    val maxValue: Int,
    val minValue: Int,
    val stepIndex: Int,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    // Blocks the running thread for 50 ms; if interrupted, the interrupt flag is
                    // restored and the step still proceeds.
                    Thread.sleep(50)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    Timber.e("StackTrace : %s", e.localizedMessage)
                }
                val currentSliderValue =
                    (fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.value
                val increaseCheckpoint = currentSliderValue + 1
                // Needle angle in degrees, proportional to the distance from the center value
                val targetAngle: Float
                // At the center value the computed angle works out to 0, and the rotation starts
                // from 0 rather than from a stored angle.
                if ((fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.value == center) {
                    fragment.touchStartX = 0.0f
                    (fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.value =
                        increaseCheckpoint
                    targetAngle = ((currentSliderValue - center).toDouble() * 135
                            / (maxValue - center)).toFloat()
                } else {
                    if (currentSliderValue > center) {
                        // Above center the angle scales to +135 at maxValue, for example center
                        // 10, maxValue 20 and value 15 give 5 * 135 / 10 = 67.5 degrees.
                        targetAngle =
                            ((currentSliderValue - center).toDouble() * 135 / (maxValue - center)).toFloat()
                        fragment.touchStartX = targetAngle
                    } else {
                        // Below center, minValue - center is negative, so the angle comes out
                        // negative and reaches -135 at minValue, for example center 10, minValue 0
                        // and value 5 give -5 * -135 / -10 = -67.5 degrees.
                        targetAngle =
                            ((currentSliderValue - center).toDouble() * -135 / (minValue - center)).toFloat()
                        fragment.touchStartX = targetAngle
                    }
                    (fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.value =
                        increaseCheckpoint
                }
                fragment.touchStartY = targetAngle

                // The pivot sits at fractions minGraphRatio and maxGraphRatio of the needle's own
                // width and height.
                val rotateAnimation = RotateAnimation(
                    fragment.touchStartX,
                    fragment.touchStartY,
                    Animation.RELATIVE_TO_SELF,
                    fragment.minGraphRatio,
                    Animation.RELATIVE_TO_SELF,
                    fragment.maxGraphRatio
                )
                rotateAnimation.duration = 1000
                rotateAnimation.isFillEnabled = true
                // Keeps the needle at its end angle after the one-second animation instead of
                // snapping back.
                rotateAnimation.fillAfter = true
                (fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.fleche.startAnimation(rotateAnimation)
                // Passes the value read before the step, not the value just written back to the
                // slider.
                fragment.updateAmountLabel(currentSliderValue, center, stepIndex)
            }

            else -> {
                try {
                    Thread.sleep(50)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    Timber.w("StackTrace : ", e)
                }
                val currentSliderValue =
                    (fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.value
                // Mirrors the upward case: the slider is written back one lower, and the angle
                // uses the same scaling on the value read.
                val decreaseCheckpoint = currentSliderValue - 1
                // Needle angle in degrees, proportional to the distance from the center value
                val targetAngle: Float
                if (currentSliderValue == center) {
                    fragment.touchStartX = 0.0f
                    (fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.value =
                        decreaseCheckpoint
                    targetAngle = ((currentSliderValue - center).toDouble() * -135
                            / (maxValue - center)).toFloat()
                } else {
                    if (currentSliderValue > center) {
                        targetAngle =
                            ((currentSliderValue - center).toDouble() * 135 / (maxValue - center)).toFloat()
                        fragment.touchStartX = targetAngle
                    } else {
                        targetAngle =
                            ((currentSliderValue - center).toDouble() * -135 / (minValue - center)).toFloat()
                        fragment.touchStartX = targetAngle
                    }
                    (fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.iconRoulettePrix.value =
                        decreaseCheckpoint
                }
                fragment.touchStartY = targetAngle

                val rotateAnimation = RotateAnimation(
                    fragment.touchStartX,
                    fragment.touchStartY,
                    Animation.RELATIVE_TO_SELF,
                    fragment.minGraphRatio,
                    Animation.RELATIVE_TO_SELF,
                    fragment.maxGraphRatio
                )
                rotateAnimation.duration = 1000
                rotateAnimation.isFillEnabled = true
                rotateAnimation.fillAfter = true
                (fragment.binding!! as FragmentMonEcheancierBinding).mensualisationSansSurprises.fleche.startAnimation(rotateAnimation)
                fragment.updateAmountLabel(currentSliderValue, center, stepIndex)
            }
        }
    }
}
